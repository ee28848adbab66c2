package app.jsonapi;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Captures the generic type Map<String, Object> so that JsonValue.toMap can pass it to Gson at
 * runtime.
 */
public final class ObjectTypeToken extends TypeToken<Map<String, Object>> {
}
