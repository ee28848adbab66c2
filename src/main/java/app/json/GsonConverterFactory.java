/*
 * Builds body converters for a given Java type. Each path wraps the Type in a TypeReference, asks
 * the shared ResponseParser for a matching ValueAdapter, and pairs the two in a converter. The
 * response path ignores its annotations and client arguments.
 */
package app.json;

import reflection.TypeReference;

import rest.BodyConverter;
import rest.BodyConverterFactory;
import rest.RestClient;

import serialization.ResponseParser;
import serialization.ValueAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class GsonConverterFactory extends BodyConverterFactory {
    /**
     * Shared by every converter this factory creates, so the parser's settings apply to all
     * request and response bodies alike.
     */
    public final ResponseParser gson;

    public GsonConverterFactory(ResponseParser gson) {
        this.gson = gson;
    }

    @Override
    public final BodyConverter requestConverter(Type type) {
        TypeReference typeToken = new TypeReference(type);
        final ResponseParser gson = this.gson;
        final ValueAdapter adapter = gson.getAdapter(typeToken);
        return new GsonRequestBodyConverter(gson, adapter);
    }

    @Override
    public final BodyConverter responseConverter(Type type, Annotation[] annotations, RestClient retrofit) {
        TypeReference typeToken = new TypeReference(type);
        final ResponseParser gson = this.gson;
        final ValueAdapter adapter = gson.getAdapter(typeToken);
        return new GsonResponseBodyConverter(gson, adapter);
    }
}
