/*
 * Wraps a possibly null Gson JsonElement and offers key-based reads on it. A null element stands
 * for an absent value: getChild and hasKey handle it quietly, while getString, isPresent, getArray
 * and getElements throw NullPointerException through Intrinsics.throwNpe. Methods that read
 * members call getAsJsonObject, which Gson rejects with IllegalStateException when the element is
 * not an object. Child and array items are returned as new JsonValue wrappers, so reads can be
 * chained down the tree.
 */
package app.jsonapi;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class JsonValue {
    /**
     * Null when the wrapped value was absent, which is distinct from a JSON null (JsonNull).
     */
    public final JsonElement element;

    public JsonValue(JsonElement element) {
        this.element = element;
    }

    /**
     * The member is cast to JsonArray, so a missing member ends in NullPointerException and a
     * non-array member, including JSON null, in ClassCastException.
     */
    public final ArrayList<JsonValue> getArray(String str) {
        JsonElement current = this.element;
        JsonArray array;
        if (current != null) {
            array = (JsonArray) current.getAsJsonObject().get(str);
        } else {
            array = null;
        }
        if (array == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // The capacity argument is only a sizing hint for the list; every array item is still
        // added.
        ArrayList<JsonValue> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(array, 10));
        for (JsonElement item : array) {
            arrayList.add(new JsonValue(item));
        }
        return arrayList;
    }

    /**
     * The wrapped element itself must be an array; Gson's getAsJsonArray throws for any other
     * element.
     */
    public final ArrayList<JsonValue> getElements() {
        JsonElement current = this.element;
        ArrayList<JsonValue> arrayList = null;
        if (current != null) {
            JsonArray array = current.getAsJsonArray();
            arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(array, 10));
            for (JsonElement item : array) {
                arrayList.add(new JsonValue(item));
            }
        }
        if (arrayList == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        return arrayList;
    }

    /**
     * A new Gson is built on every call, and the value is read back as a plain Map.
     */
    public final Map toMap() {
        Gson parser = new Gson();
        TypeToken typeToken = new ObjectTypeToken();
        JsonElement current = this.element;
        Object result;
        // An absent element maps to null rather than an empty map.
        if (current == null) {
            result = null;
        } else {
            result = parser.fromJson(current, typeToken.getType());
        }
        return (Map) result;
    }

    /**
     * Answers whether the key exists even if its value is JSON null; a null element answers false
     * instead of throwing.
     */
    public final boolean hasKey(String str) {
        Intrinsics.checkNotNullParameter(str, "keyToFind");
        JsonElement current = this.element;
        if (current != null) {
            return current.getAsJsonObject().has(str);
        }
        return false;
    }

    public final boolean isPresent(String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        JsonElement current = this.element;
        JsonObject object;
        if (current != null) {
            object = current.getAsJsonObject();
        } else {
            object = null;
        }
        if (object != null) {
            JsonElement value = object.get(str);
            // Unlike hasKey, a member whose value is JSON null counts as not present, so
            // {"errors": null} gives false.
            return (value == null || (value instanceof JsonNull)) ? false : true;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    public final JsonValue getChild(String str) {
        Intrinsics.checkNotNullParameter(str, "keyToFind");
        JsonElement current = this.element;
        // Never throws on an absent parent or a missing key; both give a wrapper around null.
        return new JsonValue(current != null ? current.getAsJsonObject().get(str) : null);
    }

    public final String getString(String str) {
        String result;
        Intrinsics.checkNotNullParameter(str, "key");
        JsonElement current = this.element;
        JsonObject object;
        if (current != null) {
            object = current.getAsJsonObject();
        } else {
            object = null;
        }
        if (object != null) {
            JsonElement value = object.get(str);
            // A missing or JSON-null member gives null. Other values go through Gson's
            // getAsString, so a numeric status 404 comes back as "404", and an object value
            // throws.
            if (value != null && !value.isJsonNull()) {
                result = value.getAsString();
            } else {
                result = null;
            }
            return result;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
