package network

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Picks the body converter by the endpoint's annotation: each key of convertersByAnnotation is an
 * annotation class (GsonBody, JsonApiBody) and its value the converter factory for methods that
 * carry it. A method with none of them gets no converter from here.
 */
class AnnotatedConverter : Converter.Factory() {
    @JvmField
    var convertersByAnnotation: Map<Class<out Annotation>, Converter.Factory> = emptyMap()

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? =
        factoryFor(annotations)?.responseBodyConverter(type, annotations, retrofit)

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? =
        factoryFor(methodAnnotations)
            ?.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)

    private fun factoryFor(annotations: Array<out Annotation>): Converter.Factory? =
        annotations.firstNotNullOfOrNull { convertersByAnnotation[it.annotationClass.java] }
}
