package app.jsonapi;

import com.google.android.gms.internal.measurement.k2_2;

import gson.DoubleNumberPolicy;
import gson.FieldNamingPolicy;
import gson.IdentityNamingPolicy;
import gson.JsonArray;
import gson.JsonElement;
import gson.JsonNull;
import gson.JsonObject;
import gson.LazyNumberPolicy;
import gson.ResponseParser;
import gson.ToNumberPolicy;

import gsonbind.JsonTreeReader;
import gsonbind.UnreadableReader;

import gsoninternal.Excluder;

import gsonreflect.TypeToken;

import iterables.IterableSizes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class JsonValue {
    public final JsonElement element;

    public JsonValue(JsonElement element) {
        this.element = element;
    }

    /**
     * Needs element to be an object whose str member is an array. A null element or a missing
     * member never returns normally.
     */
    public final ArrayList<JsonValue> getArray(String str) {
        JsonElement current = this.element;
        JsonArray array;
        if (current != null) {
            array = (JsonArray) current.getAsJsonObject().members.get(str);
        } else {
            array = null;
        }
        if (array == null) {
            k2_2.S();
            throw null;
        }
        ArrayList<JsonValue> arrayList = new ArrayList<>(IterableSizes.collectionSizeOrDefault(array));
        for (JsonElement item : (ArrayList<JsonElement>) array.elements) {
            arrayList.add(new JsonValue(item));
        }
        return arrayList;
    }

    /**
     * A null element never returns normally. An empty array gives an empty list.
     */
    public final ArrayList<JsonValue> getElements() {
        JsonElement current = this.element;
        ArrayList<JsonValue> arrayList = null;
        if (current != null) {
            JsonArray array = current.getAsJsonArray();
            arrayList = new ArrayList<>(IterableSizes.collectionSizeOrDefault(array));
            for (JsonElement item : (ArrayList<JsonElement>) array.elements) {
                arrayList.add(new JsonValue(item));
            }
        }
        if (arrayList == null) {
            k2_2.S();
            throw null;
        }
        return arrayList;
    }

    /**
     * A new ResponseParser is built on every call, and the value is read back as a plain Map.
     */
    public final Map toMap() {
        Excluder excluder = Excluder.DEFAULT;
        IdentityNamingPolicy namingPolicy = FieldNamingPolicy.IDENTITY;
        Map instanceCreators = Collections.emptyMap();
        Collections.emptyList();
        Collections.emptyList();
        List factories = Collections.emptyList();
        DoubleNumberPolicy objectToNumber = ToNumberPolicy.DOUBLE;
        LazyNumberPolicy numberToNumber = ToNumberPolicy.LAZILY_PARSED_NUMBER;
        ResponseParser parser = new ResponseParser(excluder, namingPolicy, instanceCreators, true, true, 1, factories, objectToNumber, numberToNumber);
        TypeToken typeToken = new ObjectTypeToken();
        JsonElement current = this.element;
        Object result;
        // A null element gives a null map, not an empty one.
        if (current == null) {
            result = null;
        } else {
            UnreadableReader unreadable = JsonTreeReader.UNREADABLE_READER;
            JsonTreeReader reader = new JsonTreeReader(unreadable);
            // The reader's stacks start at 32 entries each.
            reader.stack = new Object[32];
            reader.stackSize = 0;
            reader.pathNames = new String[32];
            reader.pathIndices = new int[32];
            reader.push(current);
            result = parser.fromJson(reader, typeToken.type);
        }
        return (Map) result;
    }

    /**
     * True even when the value is JSON null, whereas isPresent reports false for that case.
     */
    public final boolean hasKey(String str) {
        k2_2.h("keyToFind", str);
        JsonElement current = this.element;
        if (current != null) {
            return current.getAsJsonObject().members.containsKey(str);
        }
        return false;
    }

    public final boolean isPresent(String str) {
        k2_2.h("key", str);
        JsonElement current = this.element;
        JsonObject object;
        if (current != null) {
            object = current.getAsJsonObject();
        } else {
            object = null;
        }
        if (object != null) {
            JsonElement value = object.get(str);
            // Both a missing key and a JSON null value count as not present.
            return (value == null || (value instanceof JsonNull)) ? false : true;
        }
        // A null element never returns normally.
        k2_2.S();
        throw null;
    }

    public final JsonValue getChild(String str) {
        k2_2.h("keyToFind", str);
        JsonElement current = this.element;
        // A missing key gives a JsonValue with a null element, so further getChild calls on it
        // still return instead of throwing.
        return new JsonValue(current != null ? current.getAsJsonObject().get(str) : null);
    }

    public final String getString(String str) {
        String result;
        k2_2.h("key", str);
        JsonElement current = this.element;
        JsonObject object;
        if (current != null) {
            object = current.getAsJsonObject();
        } else {
            object = null;
        }
        if (object != null) {
            JsonElement value = object.get(str);
            // A missing key gives null.
            if (value != null) {
                result = value.getAsString();
            } else {
                result = null;
            }
            return result;
        }
        // A null element never returns normally.
        k2_2.S();
        throw null;
    }
}
