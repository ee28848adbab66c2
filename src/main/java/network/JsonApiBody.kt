package network

/**
 * Marks an endpoint whose response body is a JSON:API document (see AnnotatedConverter).
 */
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class JsonApiBody
