package app.jsonapi

import annotations.JsonApiRelationship
import meta.MetaParser
import resource.IdResponseModel

/**
 * Sets the fields marked with JsonApiRelationship from the resource's "relationships": each
 * linkage (type and id) is looked up in the document's "included" array; a linkage that is not
 * included gives a model holding only its id. pool keeps every model built so far under
 * "type:id", so one document shares one instance per resource.
 */
class RelationshipResolver(private val reader: ResourceReader) {

    fun resolve(
        pool: MutableMap<String, IdResponseModel>,
        resource: IdResponseModel?,
        item: JsonValue,
        document: JsonValue
    ) {
        if (resource == null || !item.isPresent("relationships")) return
        val relationships = item.getChild("relationships")
        var modelClass: Class<*>? = resource.javaClass
        while (modelClass != null) {
            for (field in modelClass.declaredFields) {
                val name = field.getAnnotation(JsonApiRelationship::class.java)?.name ?: continue
                if (!relationships.isPresent(name)) continue
                val data = relationships.getChild(name).getChild("data").element
                val value: Any? = when {
                    data == null || data.isJsonNull -> null
                    data.isJsonArray -> JsonValue(data).elements.mapNotNull { modelFor(pool, it, document) }
                    else -> modelFor(pool, JsonValue(data), document)
                }
                field.isAccessible = true
                field.set(resource, value)
            }
            modelClass = modelClass.superclass
        }
    }

    private fun modelFor(
        pool: MutableMap<String, IdResponseModel>,
        linkage: JsonValue,
        document: JsonValue
    ): IdResponseModel? {
        val type = linkage.getString("type")
        val id = linkage.getString("id")
        val key = "$type:$id"
        pool[key]?.let { return it }
        val included = if (document.isPresent("included")) {
            document.getArray("included").firstOrNull { it.getString("type") == type && it.getString("id") == id }
        } else {
            null
        }
        val model = reader.read(included ?: linkage) ?: return null
        pool[key] = model
        if (included != null) {
            model.links = reader.links.parseLinks(included)
            model.meta = MetaParser.parseMeta(included)
            resolve(pool, model, included, document)
        }
        return model
    }
}
