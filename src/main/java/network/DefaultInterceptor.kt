package network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Headers every API request carries: the app takes JSON answers only.
 */
class DefaultInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .header("Accept", "application/json")
                .build()
        )
}
