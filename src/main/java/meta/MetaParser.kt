package meta

import app.jsonapi.JsonValue

/**
 * Reads the "meta" member of a JSON:API object (document, resource, error or link) as a plain map.
 */
class MetaParser {
    companion object {
        /**
         * Null when the value is not an object or has no (or a null) "meta" member.
         */
        @JvmStatic
        fun parseMeta(value: JsonValue): Map<String, Any?>? {
            val element = value.element
            if (element == null || !element.isJsonObject) return null
            val meta = element.asJsonObject.get("meta")
            if (meta == null || meta.isJsonNull) return null
            @Suppress("UNCHECKED_CAST")
            return JsonValue(meta).toMap() as Map<String, Any?>?
        }
    }
}
