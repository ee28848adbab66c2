package app.jsonapi

import com.google.gson.JsonObject
import exceptions.InvalidJsonApiException
import resource.IdResponseModel

/**
 * Builds models from JSON:API resource objects: the "type" picks the registered model class, the
 * "attributes" are read into it with Gson and the "id" is set on it.
 */
class ResourceReader(private val context: ResponseContext) {
    /** Reads a resource's "links" member. */
    @JvmField
    val links = JsonApiParser(null as Any?)

    /** Fills the relationship fields of a model from the document's included resources. */
    @JvmField
    val relationships = RelationshipResolver(this)

    /**
     * The model of this resource object, or null when its type is not registered.
     */
    fun read(item: JsonValue): IdResponseModel? {
        val type = item.getString("type")
            ?: throw InvalidJsonApiException("A resource MUST contain a 'type' member.")
        val modelClass = typeFor(type) ?: return null
        val attributes = item.getChild("attributes").element
        val model = context.gson.fromJson(
            if (attributes == null || attributes.isJsonNull) JsonObject() else attributes,
            modelClass
        ) as IdResponseModel
        model.id = item.getString("id")
        return model
    }

    /** The model class registered (with JsonApiType) for this resource type, if any. */
    fun typeFor(type: String?): Class<*>? = (context.parser.delegate as Map<*, *>)[type] as Class<*>?
}
