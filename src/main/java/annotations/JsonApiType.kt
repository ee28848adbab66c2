package annotations

/**
 * Names the JSON:API resource type ("type" member) a model class is read from.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class JsonApiType(val type: String)
