package model

/**
 * One JSON:API link: its href and the link's own meta, if any.
 */
data class JsonApiLink(
    val href: String?,
    val meta: Map<String, Any?>? = null
)
