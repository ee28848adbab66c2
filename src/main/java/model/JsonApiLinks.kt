package model

/**
 * The links object of a JSON:API document or resource; a link the server left out is null.
 */
data class JsonApiLinks(
    val self: JsonApiLink? = null,
    val first: JsonApiLink? = null,
    val last: JsonApiLink? = null,
    val prev: JsonApiLink? = null,
    val next: JsonApiLink? = null,
    val related: JsonApiLink? = null
)
