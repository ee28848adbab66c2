/*
 * Fetches pages of meetings and approves single meetings. Each Retrofit call passes through call,
 * which gives the body on success, the parsed error body on an HTTP error, and the exception's
 * message when the call throws.
 */
package app.network2

import app.util.errorMessage
import app.util.parseErrorBody
import app.network.api.ApiService
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response
import tech.jalviro.app.datamodel.remote.model.common.ErrorResponse
import tech.jalviro.app.datamodel.remote.model.common.NetworkResource
import tech.jalviro.app.datamodel.remote.model.common.ResponseModel
import kotlin.coroutines.cancellation.CancellationException

/**
 * Meetings of the signed-in user (ASHA: own; supervisor: to verify), one page at a time:
 * GET v1/meetings?status=&page=.
 */
class MeetingVerificationRepository(
    val api: ApiService,
    val parser: Gson,
) {
    suspend fun getMeetings(status: String, page: Int): NetworkResource<*> =
        call { api.service.getMeetings(status, page) }

    /** Marks the meeting [meetingId] approved: POST v1/meetings/{id}/update-status. */
    suspend fun verifyMeeting(meetingId: String): NetworkResource<*> = call {
        // The body is the JSON text {"status":"approved"}, sent as application/json.
        val body = JSONObject().put("status", "approved").toString()
        api.service.updateMeetingStatus(meetingId, body.toRequestBody("application/json".toMediaType()))
    }

    private suspend fun <T : Any> call(request: suspend () -> Response<T>): NetworkResource<*> = try {
        val response = request()
        if (response.isSuccessful) {
            // A successful reply with no body throws here and is then caught below as a failed
            // resource.
            NetworkResource.success(response.body()!!)
        } else {
            val error = response.parseErrorBody(parser)
            NetworkResource.failed(error.message, ResponseModel.errorModel(error))
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown, so the caller's coroutine stops instead of getting a failed
        // resource.
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
        NetworkResource.failedWithMessage<Any>(e.errorMessage())
    }
}
