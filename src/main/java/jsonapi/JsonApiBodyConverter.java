package jsonapi;

import android.util.SparseArray;

import app.jsonapi.ElementParser;
import app.jsonapi.JsonValue;
import app.jsonapi.RelationshipResolver;
import app.jsonapi.ResponseContext;
import app.di2.ViewUtils;

import collections.SizeHints;

import com.google.android.gms.internal.measurement.k2_2;
import com.google.android.gms.internal.measurement.o1_2;
import com.google.android.gms.internal.measurement.p1_2;

import concat.AdapterWrapper;
import concat.LocalIdMapper;
import concat.TypeLookup;
import concat.ViewTypeMapper;
import concat.WrapperTypeLookup;

import core.ApiContext;

import http.ResponseContent;

import json.JsonCodec;
import json.JsonMap;

import jsonstream.TokenReader;

import links.LinksReader;

import meta.SignatureHasher;

import model.Document;
import model.ErrorList;
import model.Links;
import model.Resource;

import reflect.Boxing;

import rest.BodyConverter;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * One class serves three roles chosen by mode, so the type of delegate depends on the role: an
 * ApiContext for modes 0 and 1, a BodyConverter for mode 2, and a SparseArray for
 * wrapperForGlobalType.
 */
public final class JsonApiBodyConverter implements BodyConverter, ViewTypeMapper, LocalIdMapper {

    // 0: document with a list of resources, 1: document with a single resource, 2: optional wrapper
    public final int mode;
    public final Object delegate;

    public JsonApiBodyConverter(int mode, Object delegate) {
        this.mode = mode;
        this.delegate = delegate;
    }

    /**
     * Mode 2 wraps another converter and boxes its result in an Optional.
     */
    public JsonApiBodyConverter(BodyConverter delegate) {
        this.mode = 2;
        this.delegate = delegate;
    }

    public JsonApiBodyConverter(ApiContext delegate, int mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    /**
     * Mode 1 maps every local id to -1. Every other mode returns the id unchanged.
     */
    @Override
    public long toGlobalId(long localId) {
        switch (this.mode) {
            case 1:
                return -1L;
            default:
                return localId;
        }
    }

    @Override
    public AdapterWrapper wrapperForGlobalType(int globalType) {
        // Here the delegate must be a SparseArray of lists. The first wrapper registered for the
        // type wins, and a missing or empty list throws.
        List list = (List) ((SparseArray) this.delegate).get(globalType);
        if (list != null && !list.isEmpty()) {
            return (AdapterWrapper) list.get(0);
        }
        throw new IllegalArgumentException(ViewUtils.concatWithInt("Cannot find the wrapper for global view type ", globalType));
    }

    @Override
    public Object convert(Object value) {
        // Modes 0 and 1 both go to parseDocument, which switches on mode again. A null result from
        // the wrapped converter becomes Optional.empty().
        switch (this.mode) {
            case 0:
                return parseDocument((ResponseContent) value);
            case 1:
                return parseDocument((ResponseContent) value);
            default:
                ResponseContent content = (ResponseContent) value;
                return Optional.ofNullable(((BodyConverter) this.delegate).convert(content));
        }
    }

    @Override
    public TypeLookup lookupFor(AdapterWrapper wrapper) {
        return new WrapperTypeLookup(this, wrapper);
    }

    /**
     * Mode 0 reads "data" as an array, and every other mode reads it as one object. "errors" is
     * read only when "data" is absent, so a document with both keeps only the data. Links and meta
     * always come from the top level.
     */
    public Document parseDocument(ResponseContent value) {
        switch (this.mode) {
            case 0: {
                k2_2.g("value", value);
                ApiContext context = (ApiContext) this.delegate;
                String json = p1_2.S(value.stream());
                JsonCodec gson = ((ResponseContext) context.config).gson;
                StringReader reader = new StringReader(json);
                TokenReader tokenReader = new TokenReader(reader);
                // The reader takes the codec's strictness, so leniency matches the shared codec.
                tokenReader.strictness = gson.strictness;
                Object parsed = gson.read(tokenReader, JsonMap.class);
                JsonCodec.assertFullyConsumed(tokenReader, parsed);
                JsonMap root = (JsonMap) Boxing.wrap(JsonMap.class).cast(parsed);
                JsonValue jsonValue = new JsonValue(root);
                // The whole document is passed to inspect before any resource is built.
                context.inspect(jsonValue);
                ArrayList arrayList = null;
                ErrorList errors = null;
                if (jsonValue.hasKey("data")) {
                    androidx.fragment.app.f_2 resourceReader = (androidx.fragment.app.f_2) context.resourceReader;
                    ArrayList values = jsonValue.getArray("data");
                    // One included instance is shared by every item in the list. The
                    // single-resource branch builds a fresh one.
                    o1_2 included = new o1_2(29);
                    ArrayList arrayList2 = new ArrayList(SizeHints.sizeOrDefault(values));
                    for (Object obj : values) {
                        JsonValue item = (JsonValue) obj;
                        Resource resource = resourceReader.j(item);
                        // The reader may return null. Links and meta are set only on a real
                        // resource, but resolve below is still called with null.
                        if (resource != null) {
                            resource.setLinks(((LinksReader) resourceReader.x).read(item));
                        }
                        if (resource != null) {
                            resource.setMeta(SignatureHasher.readMeta(item));
                        }
                        ((RelationshipResolver) resourceReader.z).resolve(included, resource, item, jsonValue);
                        // Nulls are kept for now so arrayList2 stays aligned with "data" until the
                        // filter below.
                        arrayList2.add(resource);
                    }
                    // Unparsed items are dropped, so the list can be shorter than "data", or
                    // empty.
                    ArrayList arrayList3 = new ArrayList();
                    for (Object obj2 : arrayList2) {
                        if (obj2 != null) {
                            arrayList3.add(obj2);
                        }
                    }
                    arrayList = arrayList3;
                } else if (jsonValue.hasKey("errors")) {
                    errors = ((ElementParser) context.elementParser).parseErrors(jsonValue);
                }
                Links links = ((LinksReader) context.linksReader).read(jsonValue);
                Map meta = context.documentMeta(jsonValue);
                // When neither "data" nor "errors" is present, both the resource list and the
                // errors are null.
                return new Document(arrayList, links, errors, meta);
            }
            default: {
                k2_2.g("value", value);
                ApiContext context2 = (ApiContext) this.delegate;
                String json2 = p1_2.S(value.stream());
                JsonCodec gson2 = ((ResponseContext) context2.config).gson;
                StringReader reader2 = new StringReader(json2);
                TokenReader tokenReader2 = new TokenReader(reader2);
                tokenReader2.strictness = gson2.strictness;
                Object parsed2 = gson2.read(tokenReader2, JsonMap.class);
                JsonCodec.assertFullyConsumed(tokenReader2, parsed2);
                JsonMap root2 = (JsonMap) Boxing.wrap(JsonMap.class).cast(parsed2);
                JsonValue jsonValue2 = new JsonValue(root2);
                context2.inspect(jsonValue2);
                ErrorList errors2 = null;
                Resource resource2 = null;
                if (jsonValue2.hasKey("data")) {
                    androidx.fragment.app.f_2 resourceReader2 = (androidx.fragment.app.f_2) context2.resourceReader;
                    JsonValue data = jsonValue2.getChild("data");
                    resource2 = resourceReader2.j(data);
                    if (resource2 != null) {
                        // Single-resource links come from parseLinks on resourceReader2.w, not
                        // from the LinksReader the list branch uses.
                        resource2.setLinks(((ElementParser) resourceReader2.w).parseLinks(data));
                    }
                    if (resource2 != null) {
                        resource2.setMeta(SignatureHasher.readMeta(data));
                    }
                    ((RelationshipResolver) resourceReader2.z).resolve(new o1_2(29), resource2, data, jsonValue2);
                } else if (jsonValue2.hasKey("errors")) {
                    errors2 = ((ElementParser) context2.elementParser).parseErrors(jsonValue2);
                }
                Links links2 = ((LinksReader) context2.linksReader).read(jsonValue2);
                Map meta2 = context2.documentMeta(jsonValue2);
                return new Document(resource2, links2, errors2, meta2);
            }
        }
    }
}
