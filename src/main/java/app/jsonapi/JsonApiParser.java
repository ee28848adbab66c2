/*
 * Turns JSON:API documents, wrapped as JsonValue trees over Gson elements, into error and link
 * models. The single delegate field holds a different object depending on the constructor, and
 * each method depends on one specific kind. parseErrors reads member names from an ErrorFieldNames
 * delegate. parseLinks calls parseLinkByKey, which passes each named link to a nested
 * JsonApiParser delegate. The Class[] constructor builds a map from annotated type names to
 * classes.
 */
package app.jsonapi;

import annotations.JsonApiType;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.ArrayIteratorKt;

import exceptions.InvalidJsonApiException;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import meta.MetaParser;

import model.JsonApiError;
import model.JsonApiErrorSource;
import model.JsonApiErrors;
import model.JsonApiLink;
import model.JsonApiLinks;

public final class JsonApiParser {
    /**
     * Its runtime type is set by the constructor: ErrorFieldNames, a nested JsonApiParser, a
     * MetaParser, or a HashMap of type names.
     */
    public final Object delegate;

    public JsonApiParser(Class[] types) {
        this.delegate = new HashMap();
        Iterator iterator = ArrayIteratorKt.iterator(types);
        while (iterator.hasNext()) {
            Class cls = (Class) iterator.next();
            // Each class must carry JsonApiType; the first class without it aborts construction
            // with IllegalArgumentException. Two classes with the same type name leave only the
            // later one in the map.
            if (cls.isAnnotationPresent(JsonApiType.class)) {
                ((HashMap) this.delegate).put(((JsonApiType) cls.getAnnotation(JsonApiType.class)).type(), cls);
            } else {
                throw new IllegalArgumentException("Provided " + cls + " is missing com.undabot.izzy.annotations.Type annotation!");
            }
        }
    }

    /**
     * Works only on an instance built with the no-argument constructor, because it casts delegate
     * to ErrorFieldNames. An absent or JSON-null errors member is rejected first, and any
     * non-array value is rejected afterwards.
     */
    public JsonApiErrors parseErrors(JsonValue jsonValue) {
        if (!jsonValue.isPresent("errors")) {
            throw new InvalidJsonApiException("Errors should not be null.");
        }
        JsonElement child = jsonValue.getChild("errors").element;
        if (true == (child != null ? child instanceof JsonArray : false)) {
            ArrayList<JsonValue> array = jsonValue.getArray("errors");
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(array, 10));
            for (JsonValue errorElement : array) {
                ErrorFieldNames fieldNames = (ErrorFieldNames) this.delegate;
                String id = errorElement.getString(fieldNames.idKey);
                String status = errorElement.getString(fieldNames.statusKey);
                String code = errorElement.getString(fieldNames.codeKey);
                String title = errorElement.getString(fieldNames.titleKey);
                String detail = errorElement.getString(fieldNames.detailKey);
                // getChild never fails on a missing key; it returns a wrapper with a null element,
                // which the next check turns into a null source.
                JsonValue sourceValue = errorElement.getChild(fieldNames.sourceKey);
                JsonElement sourceElement = sourceValue.element;
                JsonApiErrorSource source;
                if (sourceElement == null || sourceElement instanceof JsonNull) {
                    source = null;
                } else {
                    String pointer = sourceValue.getString("pointer");
                    String parameter = sourceValue.getString("parameter");
                    source = new JsonApiErrorSource();
                    source.pointer = pointer;
                    source.parameter = parameter;
                }
                // Every member is copied, then the six standard names and meta are removed. For
                // example, an error with id, title and an extra member foo keeps only foo in
                // additionalMembers.
                Map meta = MetaParser.parseMeta(errorElement);
                // Members that are not standard error fields are kept separately.
                List reservedKeys = CollectionsKt.listOf(new String[]{fieldNames.idKey, fieldNames.statusKey, fieldNames.codeKey,
                        fieldNames.titleKey, fieldNames.detailKey, fieldNames.sourceKey, "meta"});
                Map members = errorElement.toMap();
                Map remaining = members != null ? new LinkedHashMap<>(members) : null;
                if (remaining != null) {
                    for (String key : (List<String>) reservedKeys) {
                        remaining.remove(key);
                    }
                }
                // An error with no extra members gets null here rather than an empty map.
                Map additionalMembers = remaining != null && !remaining.isEmpty() ? remaining : null;
                JsonApiError error = new JsonApiError();
                error.id = id;
                error.status = status;
                error.code = code;
                error.title = title;
                error.detail = detail;
                error.source = source;
                error.meta = meta;
                error.additionalMembers = additionalMembers;
                arrayList.add(error);
            }
            return new JsonApiErrors(arrayList);
        }
        throw new InvalidJsonApiException("Errors MUST be an array!");
    }

    /**
     * Accepts both link forms: an object, whose href member is read, or a plain string, which
     * becomes the href itself. An absent or JSON-null link yields null.
     */
    public JsonApiLink parseLink(JsonValue jsonValue) {
        boolean isNull;
        String href;
        JsonElement element = jsonValue.element;
        if (element != null) {
            isNull = element instanceof JsonNull;
        } else {
            isNull = true;
        }
        if (true == isNull) {
            return null;
        }
        boolean isObject = false;
        if (element != null) {
            isObject = element instanceof JsonObject;
        }
        if (isObject) {
            href = jsonValue.getString("href");
        } else {
            href = element == null ? null : element.getAsString();
        }
        // Meta is read from the link value itself, whichever form it has.
        Map map = MetaParser.parseMeta(jsonValue);
        return new JsonApiLink(href, map);
    }

    /**
     * Both an absent links member and a links member that is JSON null give null. Otherwise each
     * of the six named links is parsed, and any missing one becomes null.
     */
    public JsonApiLinks parseLinks(JsonValue jsonValue) {
        if (jsonValue.hasKey("links")) {
            if (jsonValue.isPresent("links")) {
                JsonValue links = jsonValue.getChild("links");
                return new JsonApiLinks(parseLinkByKey(links, "self"), parseLinkByKey(links, "first"), parseLinkByKey(links, "last"), parseLinkByKey(links, "prev"), parseLinkByKey(links, "next"), parseLinkByKey(links, "related"));
            }
            return null;
        }
        return null;
    }

    /**
     * Works only on an instance built with the Object constructor, whose delegate is a
     * JsonApiParser; that inner parser's parseLink never touches its own delegate.
     */
    public JsonApiLink parseLinkByKey(JsonValue jsonValue, String str) {
        return ((JsonApiParser) this.delegate).parseLink(jsonValue.getChild(str));
    }

    /**
     * The instance built here is the one parseErrors works with.
     */
    public JsonApiParser() {
        ErrorFieldNames errorFieldNames = new ErrorFieldNames();
        this.delegate = errorFieldNames;
    }

    public JsonApiParser(int mode) {
        this.delegate = new MetaParser();
    }

    /**
     * The marker argument is not read; it only selects this constructor, which nests a parser
     * suitable for parseLinkByKey.
     */
    public JsonApiParser(Object marker) {
        this.delegate = new JsonApiParser(0);
    }
}
