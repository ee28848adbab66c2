package app.jsonapi;

import gsonreflect.TypeToken;

/**
 * Concrete subclass so a TypeToken can be created; toMap parses using its type.
 */
public final class ObjectTypeToken extends TypeToken {
}
