package network

import android.content.SharedPreferences
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs every request with the session token that sign-in stored in app_pref under
 * "access_token" (token type and token, e.g. "Bearer abc"). Without a token the request goes out
 * unsigned.
 */
class PreferencesInterceptor(private val preferences: SharedPreferences) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = preferences.getString("access_token", null)
        val request = if (token.isNullOrEmpty()) {
            chain.request()
        } else {
            chain.request().newBuilder().header("Authorization", token).build()
        }
        return chain.proceed(request)
    }
}
