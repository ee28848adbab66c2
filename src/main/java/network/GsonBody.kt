package network

/**
 * Marks an endpoint whose request and response bodies are plain JSON read and written by Gson
 * (see AnnotatedConverter).
 */
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class GsonBody
