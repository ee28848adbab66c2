package annotations

/**
 * Marks a field of a JSON:API model that is filled from the resource's relationship of this name
 * (a single model or a list of models, taken from the document's "included" resources).
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class JsonApiRelationship(val name: String)
