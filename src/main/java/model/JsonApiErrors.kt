package model

/**
 * The "errors" array of a JSON:API document.
 */
data class JsonApiErrors(val errors: List<JsonApiError>)
