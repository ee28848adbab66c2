/*
 * Decodes one JSON value from a response body's character stream with the adapter, using the
 * parser's leniency setting. It rejects bodies that have anything left after that value. The body
 * is closed in a finally block, so it is released whether decoding succeeds or throws.
 */
package app.json;

import serialization.JsonDocumentException;
import serialization.ResponseParser;
import serialization.ValueAdapter;

import http.ResponsePayload;

import jsonstream.JsonStreamReader;

import rest.BodyConverter;

import java.io.Reader;

public final class GsonResponseBodyConverter implements BodyConverter {
    public final ResponseParser gson;
    public final ValueAdapter adapter;

    public GsonResponseBodyConverter(ResponseParser gson, ValueAdapter adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public final Object convert(Object value) {
        // Callers must pass a ResponsePayload; any other object fails this cast with
        // ClassCastException before the try block is entered.
        ResponsePayload responseBody = (ResponsePayload) value;
        Reader reader = responseBody.charStream();
        ResponseParser gson = this.gson;
        JsonStreamReader jsonReader = new JsonStreamReader(reader);
        jsonReader.lenient = gson.lenient;
        try {
            Object result = adapter.read(jsonReader);
            // Peeking after the read checks for data left over, such as a second value following
            // the first.
            int token = jsonReader.peek();
            // 10 marks the end of the document.
            if (token != 10) {
                throw new JsonDocumentException("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            responseBody.close();
        }
    }
}
