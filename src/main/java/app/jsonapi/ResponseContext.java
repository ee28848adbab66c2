package app.jsonapi;

import com.google.gson.Gson;

/**
 * Bundles a JsonApiParser with the Gson instance used next to it, so both travel together.
 */
public final class ResponseContext {
    public final JsonApiParser parser;
    public final Gson gson;

    public ResponseContext(JsonApiParser jsonApiParser, Gson gson) {
        this.parser = jsonApiParser;
        this.gson = gson;
    }
}
