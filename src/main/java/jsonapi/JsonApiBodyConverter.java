/*
 * Turns a Retrofit response body into a JSON:API Document, or wraps another converter's result in
 * an Optional. In modes 0 and 1, parseDocument reads the whole body as a string and parses it into
 * a JsonObject with the context's Gson. It hands the wrapped tree to the context's inspect, then
 * reads either the primary data or the error list, and finally the document-level links and meta.
 * Mode 0 reads "data" as an array of resources; any other mode that reaches parseDocument reads it
 * as one object. Mode 2 calls the wrapped Converter and only adds the Optional.
 */
package jsonapi;

import app.jsonapi.JsonApiParser;
import app.jsonapi.JsonValue;
import app.jsonapi.RelationshipResolver;
import app.jsonapi.ResourceReader;
import app.jsonapi.ResponseContext;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import core.ApiContext;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import meta.MetaParser;

import model.Document;
import model.JsonApiErrors;
import model.JsonApiLinks;

import okhttp3.ResponseBody;

import resource.IdResponseModel;

import retrofit2.Converter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/**
 * One class serves two roles chosen by mode, so the type of delegate depends on the role: an
 * ApiContext for modes 0 and 1, a Converter for mode 2.
 */
public final class JsonApiBodyConverter implements Converter {

    // 0: document with a list of resources, 1: document with a single resource, 2: optional wrapper
    public final int mode;
    /**
     * Neither constructor checks that the delegate fits the mode, so a mismatch shows up only as a
     * ClassCastException when convert runs.
     */
    public final Object delegate;

    public JsonApiBodyConverter(int mode, Object delegate) {
        this.mode = mode;
        this.delegate = delegate;
    }

    public JsonApiBodyConverter(Converter delegate) {
        this.mode = 2;
        this.delegate = delegate;
    }

    /**
     * Same fields as the (int, Object) constructor with the arguments swapped; the factory uses
     * this one with mode 0 or 1.
     */
    public JsonApiBodyConverter(ApiContext delegate, int mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public Object convert(Object value) throws IOException {
        // Modes 0 and 1 share parseDocument, which switches on the mode again; every other mode
        // falls to the Optional wrapper.
        switch (this.mode) {
            case 0:
                return parseDocument((ResponseBody) value);
            case 1:
                return parseDocument((ResponseBody) value);
            default:
                ResponseBody content = (ResponseBody) value;
                // A null result from the delegate becomes Optional.empty() rather than an error.
                return Optional.ofNullable(((Converter) this.delegate).convert(content));
        }
    }

    public Document parseDocument(ResponseBody value) throws IOException {
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(value, "value");
                ApiContext context = (ApiContext) this.delegate;
                // string() loads the entire body into memory, so the body cannot be read a second
                // time after this.
                String json = value.string();
                Gson gson = ((ResponseContext) context.config).gson;
                JsonObject root = gson.fromJson(json, JsonObject.class);
                JsonValue jsonValue = new JsonValue(root);
                context.inspect(jsonValue);
                ArrayList arrayList = null;
                JsonApiErrors errors = null;
                // "data" wins: when both keys are present the errors are never parsed, and with
                // neither key both stay null.
                if (jsonValue.hasKey("data")) {
                    ResourceReader resourceReader = (ResourceReader) context.resourceReader;
                    ArrayList values = jsonValue.getArray("data");
                    // One map is created per document and handed to every resolve call in the
                    // loop, so all items share it; mode 1 passes a fresh map instead.
                    HashMap included = new HashMap();
                    // collectionSizeOrDefault presizes to the list's size, or 10 if it cannot
                    // tell.
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));
                    for (Object obj : values) {
                        JsonValue item = (JsonValue) obj;
                        IdResponseModel resource = resourceReader.read(item);
                        if (resource != null) {
                            resource.setLinks(resourceReader.links.parseLinks(item));
                        }
                        if (resource != null) {
                            resource.setMeta(MetaParser.parseMeta(item));
                        }
                        ((RelationshipResolver) resourceReader.relationships).resolve(included, resource, item, jsonValue);
                        arrayList2.add(resource);
                    }
                    // Drops the items the reader could not read, e.g. reader results [A, null, B]
                    // give the list [A, B].
                    ArrayList arrayList3 = new ArrayList();
                    for (Object obj2 : arrayList2) {
                        if (obj2 != null) {
                            arrayList3.add(obj2);
                        }
                    }
                    arrayList = arrayList3;
                } else if (jsonValue.hasKey("errors")) {
                    errors = ((JsonApiParser) context.elementParser).parseErrors(jsonValue);
                }
                // Links and meta are read in every case, including error documents.
                JsonApiLinks links = ((JsonApiParser) context.linksReader).parseLinks(jsonValue);
                Map meta = context.documentMeta(jsonValue);
                return new Document(arrayList, links, errors, meta);
            }
            default: {
                Intrinsics.checkNotNullParameter(value, "value");
                ApiContext context2 = (ApiContext) this.delegate;
                String json2 = value.string();
                Gson gson2 = ((ResponseContext) context2.config).gson;
                JsonObject root2 = gson2.fromJson(json2, JsonObject.class);
                JsonValue jsonValue2 = new JsonValue(root2);
                context2.inspect(jsonValue2);
                JsonApiErrors errors2 = null;
                IdResponseModel resource2 = null;
                if (jsonValue2.hasKey("data")) {
                    ResourceReader resourceReader2 = (ResourceReader) context2.resourceReader;
                    // Single-resource documents treat "data" as one object, not an array.
                    JsonValue data = jsonValue2.getChild("data");
                    resource2 = resourceReader2.read(data);
                    if (resource2 != null) {
                        resource2.setLinks(resourceReader2.links.parseLinks(data));
                    }
                    if (resource2 != null) {
                        resource2.setMeta(MetaParser.parseMeta(data));
                    }
                    ((RelationshipResolver) resourceReader2.relationships).resolve(new HashMap(), resource2, data, jsonValue2);
                } else if (jsonValue2.hasKey("errors")) {
                    errors2 = ((JsonApiParser) context2.elementParser).parseErrors(jsonValue2);
                }
                JsonApiLinks links2 = ((JsonApiParser) context2.linksReader).parseLinks(jsonValue2);
                Map meta2 = context2.documentMeta(jsonValue2);
                // resource2 stays null for error documents and when the reader returns null.
                return new Document(resource2, links2, errors2, meta2);
            }
        }
    }
}
