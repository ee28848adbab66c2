package exceptions

/**
 * Thrown when a response is not a valid JSON:API document.
 */
class InvalidJsonApiException(message: String) : RuntimeException(message)
