/*
 * Logs in through api.loginWithOtp and, on a successful response, writes shared state in a fixed
 * order: the authorization string into authPrefs, then the user attributes into the user
 * repository on the IO dispatcher, then the notification flag. A non-success status returns early
 * with the parsed error and writes nothing. Any exception after the status check, including a body
 * without data or user, becomes a failure result.
 */
package app.auth

import android.os.Build
import androidx.core.content.edit
import app.analytics.toRequestBody
import app.util.errorMessage
import app.util.parseErrorBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import tech.jalviro.app.datamodel.remote.model.common.ErrorResponse
import tech.jalviro.app.datamodel.remote.model.common.NetworkResource
import tech.jalviro.app.datamodel.remote.model.common.ResponseModel
import kotlin.coroutines.cancellation.CancellationException

/**
 * Signs in with [loginRequestData]. On success the access token and the signed-in user are stored
 * locally and the notification setting is kept; on failure the error body is parsed into an
 * [ErrorResponse].
 */
suspend fun signInWithSession(services: AuthDependencies, loginRequestData: JSONObject): NetworkResource<*> {
    return try {
        val jsonRequestBody = loginRequestData.toRequestBody()

        val response = services.userLocalStore.api.loginWithOtp(jsonRequestBody)

        if (!response.isSuccessful) {
            val errorResponse: ErrorResponse = response.parseErrorBody(services.responseParser)
            return NetworkResource.failed(errorResponse.message, ResponseModel.errorModel(errorResponse))
        }

        services.authPrefs.edit {
            // A token_type of Bearer with access_token abc stores "Bearer abc"; a null data stores
            // null, which SharedPreferences treats as removing the key.
            putString(
                "access_token",
                response.body()!!.data?.let { "${it.token_type} ${it.access_token}" }
            )
        }

        withContext(Dispatchers.IO) {
            services.repositoryHolder.userRepository.saveUser(response.body()!!.data!!.user.attributes)
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // Pre-Android 13
            services.notificationPrefs.edit { putBoolean("notification_enabled", true) }
        } else {
            // On Android 13 and later the stored choice is kept, and a missing key defaults to
            // false and is written back as false.
            val notificationEnabled = services.notificationPrefs.getBoolean("notification_enabled", false)
            services.notificationPrefs.edit { putBoolean("notification_enabled", notificationEnabled) }
        }

        NetworkResource.success(response.body()!!)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
        NetworkResource.failedWithMessage<Any>(e.errorMessage())
    }
}
