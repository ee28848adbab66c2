/*
 * Runs the same sign-in sequence as signInWithSession but posts to api.login. Error statuses
 * return the parsed error body early. On success it stores the token, saves the user on the IO
 * dispatcher and sets the notification flag before returning the body.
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
 * Same as [signInWithSession], but signs in through `signInAlt`.
 */
suspend fun signInWithSessionAlt(services: AuthDependencies, loginRequestData: JSONObject): NetworkResource<*> {
    return try {
        val jsonRequestBody = loginRequestData.toRequestBody()

        val response = services.userLocalStore.api.login(jsonRequestBody)

        if (!response.isSuccessful) {
            val errorResponse: ErrorResponse = response.parseErrorBody(services.responseParser)
            return NetworkResource.failed(errorResponse.message, ResponseModel.errorModel(errorResponse))
        }

        services.authPrefs.edit {
            putString(
                "access_token",
                response.body()!!.data?.let { "${it.token_type} ${it.access_token}" }
            )
        }

        withContext(Dispatchers.IO) {
            // data and user are force-unwrapped here, so a success body without them throws after
            // the token was already written, and the catch below turns that into a failed result.
            services.repositoryHolder.userRepository.saveUser(response.body()!!.data!!.user.attributes)
        }

        // Below Android 13 the flag is set to true on every successful sign-in, whatever was
        // stored before.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // Pre-Android 13
            services.notificationPrefs.edit { putBoolean("notification_enabled", true) }
        } else {
            val notificationEnabled = services.notificationPrefs.getBoolean("notification_enabled", false)
            services.notificationPrefs.edit { putBoolean("notification_enabled", notificationEnabled) }
        }

        NetworkResource.success(response.body()!!)
    } catch (e: CancellationException) {
        // Cancellation passes through untouched so the caller's coroutine scope sees it, rather
        // than a failure result.
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
        NetworkResource.failedWithMessage<Any>(e.errorMessage())
    }
}
