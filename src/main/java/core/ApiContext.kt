package core

import app.jsonapi.JsonApiParser
import app.jsonapi.JsonValue
import app.jsonapi.ResourceReader
import app.jsonapi.ResponseContext
import exceptions.InvalidJsonApiException
import meta.MetaParser

/**
 * Everything the JSON:API body converters need to turn a document into models: the Gson and
 * type registry (config), the resource reader, the errors parser and the links parser.
 */
class ApiContext(@JvmField val config: ResponseContext) {
    @JvmField
    val resourceReader = ResourceReader(config)

    @JvmField
    val elementParser = JsonApiParser()

    @JvmField
    val linksReader = JsonApiParser(null as Any?)

    /**
     * Throws InvalidJsonApiException unless the document has the top-level shape JSON:API requires.
     */
    fun inspect(document: JsonValue) {
        val root = document.element
        if (root == null || !root.isJsonObject) {
            throw InvalidJsonApiException("Root must be JSON object.")
        }
        val hasData = document.hasKey("data")
        val hasErrors = document.hasKey("errors")
        if (!hasData && !hasErrors && !document.hasKey("meta")) {
            throw InvalidJsonApiException("A document MUST contain at least one of 'data', 'errors', 'meta'.")
        }
        if (hasData && hasErrors) {
            throw InvalidJsonApiException("The members 'data' and 'errors' MUST NOT coexist in the same document.")
        }
        if (document.hasKey("included") && !document.isPresent("data")) {
            throw InvalidJsonApiException("The 'included' member MUST NOT be present when 'data' is not provided.")
        }
    }

    /** The top-level "meta" of the document. */
    fun documentMeta(document: JsonValue): Map<String, Any?>? = MetaParser.parseMeta(document)
}
