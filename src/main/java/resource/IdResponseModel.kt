package resource

import model.JsonApiLinks

/**
 * Base of every JSON:API resource model: the parser fills id, links and meta from the resource
 * object, the attributes go into the subclass's own properties.
 */
open class IdResponseModel(
    var id: String? = null,
    var links: JsonApiLinks? = null,
    var meta: Map<String, Any?>? = null
)
