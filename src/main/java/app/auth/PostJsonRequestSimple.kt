/*
 * Posts a JSON payload through api.requestOtp and turns the outcome into a NetworkResource. A
 * successful status carries the response body, an unsuccessful status carries the error body
 * parsed by responseParser, and any other exception becomes a failure built from its error
 * message.
 */
package app.auth

import app.analytics.toRequestBody
import app.util.errorMessage
import app.util.parseErrorBody
import org.json.JSONObject
import tech.jalviro.app.datamodel.remote.model.common.ErrorResponse
import tech.jalviro.app.datamodel.remote.model.common.NetworkResource
import tech.jalviro.app.datamodel.remote.model.common.ResponseModel
import kotlin.coroutines.cancellation.CancellationException

/**
 * Same as [postJsonRequest], but sends the body through `postJsonSimple`.
 */
suspend fun postJsonRequestSimple(services: AuthDependencies, payload: JSONObject): NetworkResource<*> {
    return try {
        val jsonRequestBody = payload.toRequestBody()

        val response = services.userLocalStore.api.requestOtp(jsonRequestBody)

        if (response.isSuccessful) {
            NetworkResource.success(response.body()!!)
        } else {
            val errorResponse: ErrorResponse = response.parseErrorBody(services.responseParser)
            NetworkResource.failed(errorResponse.message, ResponseModel.errorModel(errorResponse))
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown before the generic catch, so a cancelled coroutine stops
        // instead of being reported as a failed request.
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
        NetworkResource.failedWithMessage<Any>(e.errorMessage())
    }
}
