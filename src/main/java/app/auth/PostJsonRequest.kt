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
 * Sends [payload] as a JSON body and maps the response to a [NetworkResource]. An unsuccessful
 * response has its error body parsed into an [ErrorResponse].
 */
suspend fun postJsonRequest(services: AuthDependencies, payload: JSONObject): NetworkResource<*> {
    // Exceptions from building the body, the network call, the `!!` below or the error mapping are
    // all caught below and reported as a failure carrying only a message.
    return try {
        val jsonRequestBody = payload.toRequestBody()

        val response = services.userLocalStore.api.fetchUserDetail(jsonRequestBody)

        if (response.isSuccessful) {
            // A successful response with a null body throws here and is reported as a failure, not
            // a success.
            NetworkResource.success(response.body()!!)
        } else {
            val errorResponse: ErrorResponse = response.parseErrorBody(services.responseParser)
            NetworkResource.failed(errorResponse.message, ResponseModel.errorModel(errorResponse))
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
        NetworkResource.failedWithMessage<Any>(e.errorMessage())
    }
}
