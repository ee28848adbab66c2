/*
 * Sends the scheme attach call and folds its outcome into a NetworkResource: a success with the
 * body, or a failure carrying a message. Cancellation is rethrown rather than turned into a
 * failure.
 */
package schemeattach

import app.analytics.toRequestBody
import app.network.api.ApiService
import app.util.errorMessage
import app.util.parseErrorBody
import com.google.gson.Gson
import org.json.JSONObject
import tech.jalviro.app.datamodel.remote.model.common.ErrorResponse
import tech.jalviro.app.datamodel.remote.model.common.NetworkResource
import kotlin.coroutines.cancellation.CancellationException

/**
 * Attaches a scheme to the signed-in ASHA worker: POST v1/ashaworker/schemes/attach.
 */
class SchemeAttachRepository(
    val api: ApiService,
    val parser: Gson,
) {
    suspend fun attachScheme(body: JSONObject): NetworkResource<*> {
        return try {
            val response = api.service.attachSchemes(body.toRequestBody())
            if (!response.isSuccessful) {
                val errorResponse = response.parseErrorBody(parser) as ErrorResponse
                // This throw lands in the catch below, so the server's message, or the fallback
                // when it is null, is handed to errorMessage() there.
                throw Exception(errorResponse.message ?: "Something went wrong ! Please try again after some time.")
            }
            // A successful response with no body throws here, and the same catch turns that into a
            // failure.
            NetworkResource.success(response.body()!!)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            NetworkResource.failedWithMessage<Any>(e.errorMessage())
        }
    }
}
