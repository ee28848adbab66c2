package app.jsonapi;

import gson.ResponseParser;

/**
 * Pairs the JSON:API parser with the ResponseParser. Both are fixed at construction.
 */
public final class ResponseContext {
    public final JsonApiParser parser;
    public final ResponseParser gson;

    public ResponseContext(JsonApiParser jsonApiParser, ResponseParser gson) {
        this.parser = jsonApiParser;
        this.gson = gson;
    }
}
