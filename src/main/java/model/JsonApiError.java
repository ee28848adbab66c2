package model;

import java.util.Map;

/**
 * One entry of a JSON:API "errors" array. Members outside the standard ones are kept in
 * additionalMembers (null when there are none).
 */
public final class JsonApiError {
    public String id;
    public String status;
    public String code;
    public String title;
    public String detail;
    public JsonApiErrorSource source;
    public Map meta;
    public Map additionalMembers;
}
