package logging

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each call under the tag "OkHttp": level 1 logs nothing, 2 the request and response lines,
 * 3 also the headers, 4 also the bodies (read through a peek, so the caller still gets them).
 */
class LoggingInterceptor : Interceptor {
    @JvmField
    var level: Int = 1

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (level <= 1) return chain.proceed(request)
        Log.d(TAG, "--> ${request.method} ${request.url}")
        if (level >= 3) request.headers.forEach { (name, value) -> Log.d(TAG, "$name: $value") }
        if (level >= 4) {
            val buffer = okio.Buffer()
            request.body?.writeTo(buffer)
            Log.d(TAG, buffer.readUtf8())
        }
        val startNs = System.nanoTime()
        val response = chain.proceed(request)
        val tookMs = (System.nanoTime() - startNs) / 1_000_000
        Log.d(TAG, "<-- ${response.code} ${response.message} ${response.request.url} (${tookMs}ms)")
        if (level >= 3) response.headers.forEach { (name, value) -> Log.d(TAG, "$name: $value") }
        if (level >= 4) Log.d(TAG, response.peekBody(Long.MAX_VALUE).string())
        return response
    }

    private companion object {
        const val TAG = "OkHttp"
    }
}
