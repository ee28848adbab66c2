/*
 * Posts a JSON body to the meeting status endpoint at the given path and wraps the outcome in a
 * NetworkResource. It follows the same success, error-model and exception branches as the
 * supervisor request call.
 */
package app.remote.submit

import app.analytics.toRequestBody
import app.util.errorMessage
import app.util.parseErrorBody
import org.json.JSONObject
import tech.jalviro.app.datamodel.remote.model.common.ErrorResponse
import tech.jalviro.app.datamodel.remote.model.common.NetworkResource
import tech.jalviro.app.datamodel.remote.model.common.ResponseModel
import kotlin.coroutines.cancellation.CancellationException

class PostJsonPathCoroutine(
    val client: MeetingRequestRepository,
    val path: String,
    val body: JSONObject,
) {
    suspend operator fun invoke(): NetworkResource<Any> {
        return try {
            val response = client.api.service.updateMeetingStatus(path, body.toRequestBody())
            if (response.isSuccessful) {
                NetworkResource.success(response.body()!!)
            } else {
                // The error body is decoded with the repository's parser and cast to
                // ErrorResponse. If the cast fails, that exception lands in the catch below as a
                // message-only failure.
                val errorResponse =
                    (response.parseErrorBody(client.parser) as ErrorResponse)
                NetworkResource.failed(
                    errorResponse.message,
                    ResponseModel.errorModel(errorResponse)
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            NetworkResource.failedWithMessage(e.errorMessage())
        }
    }
}
