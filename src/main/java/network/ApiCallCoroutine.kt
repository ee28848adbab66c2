/*
 * Posts the JSON request body through the repository's API service and turns the outcome into a
 * NetworkResource, letting the raw HTTP status choose between the success and the error-body path.
 */
package network

import com.google.android.gms.internal.measurement.p1_2
import app.analytics.JsonBodyUtils
import app.coroutines.ActivityLauncher
import org.json.JSONObject
import kotlin.coroutines.cancellation.CancellationException
import tech.jalviro.app.datamodel.remote.model.common.ErrorResponse
import tech.jalviro.app.datamodel.remote.model.common.NetworkResource
import tech.jalviro.app.datamodel.remote.model.common.ResponseModel

class ApiCallCoroutine(
    private val repository: ApiClientHolder,
    private val requestBody: JSONObject,
) {
    /**
     * Returns a NetworkResource: success, a parsed server error, or a failure built from a
     * thrown exception. Cancellation is propagated to the caller.
     */
    suspend fun call(): Any {
        return try {
            val response = repository.remoteSource.apiService.post(JsonBodyUtils.toRequestBody(requestBody))
            if (response.raw().isSuccessful) {
                // A null body makes !! throw, and the Exception branch below reports that as a
                // failure.
                NetworkResource.success(response.body()!!)
            } else {
                // The error body is parsed with the repository's errorParser; a result of any
                // other type throws ClassCastException, which is also caught below.
                val errorResponse = p1_2.Q(response, repository.errorParser) as ErrorResponse
                NetworkResource.failed(
                    errorResponse.getMessage(),
                    ResponseModel.errorModel(errorResponse),
                )
            }
        } catch (e: CancellationException) {
            // This branch must stay before catch Exception, because CancellationException is an
            // Exception and would otherwise be swallowed.
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            // Any other failure, including one in the request or in parsing, keeps only the
            // message from ActivityLauncher.errorMessage.
            NetworkResource.failedWithMessage(
                ActivityLauncher.errorMessage(e),
            )
        }
    }
}
