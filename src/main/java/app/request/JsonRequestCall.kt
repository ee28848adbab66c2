/*
 * Posts a JSONObject through the repository's JSON service and turns the outcome into a
 * NetworkResource: the body on success, a parsed ErrorResponse on failure, or the exception's
 * message when anything throws.
 */
package app.request

import app.analytics.JsonBodyUtils
import app.util.messageOf
import app.util.parseErrorBody
import org.json.JSONObject
import tech.jalviro.app.datamodel.remote.model.common.ErrorResponse
import tech.jalviro.app.datamodel.remote.model.common.NetworkResource
import tech.jalviro.app.datamodel.remote.model.common.ResponseModel

class JsonRequestCall(
    private val service: AshaRequestRepository,
    private val requestBody: JSONObject,
) {
    suspend operator fun invoke(): NetworkResource<Any> {
        // A failure while sending returns early, so the second try only handles a received
        // response.
        val response = try {
            service.apiService.jsonService.postJson(JsonBodyUtils.toRequestBody(requestBody))
        } catch (e: Exception) {
            e.printStackTrace()
            return NetworkResource.failedWithMessage(e.messageOf())
        }

        return try {
            if (response.a.c()) {
                val rawBody = response.b
                // A successful response without a body fails with a NullPointerException
                val receivedResponse: Any = rawBody!!

                NetworkResource.success(receivedResponse)
            } else {
                // The parsed error body must be an ErrorResponse; otherwise the cast throws and
                // the catch below reports it.
                val errorResponse =
                    response.parseErrorBody(service.responseParser) as ErrorResponse
                val response = ResponseModel.errorModel(errorResponse)
                NetworkResource.failed(errorResponse.message, response)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            NetworkResource.failedWithMessage(e.messageOf())
        }
    }
}
