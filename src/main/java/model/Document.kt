package model

/**
 * A parsed JSON:API document: data is a resource or a list of resources; errors is set instead
 * when the document carries no data.
 */
data class Document<out T>(
    val data: T? = null,
    val links: JsonApiLinks? = null,
    val errors: JsonApiErrors? = null,
    val meta: Map<String, Any?>? = null
)
