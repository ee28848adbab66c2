package model;

/**
 * The source member of a JSON:API error: the JSON pointer into the request document, or the name
 * of the query parameter that caused it. Either may be null.
 */
public final class JsonApiErrorSource {
    public String pointer;
    public String parameter;
}
