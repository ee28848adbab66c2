/*
 * Calls the getSoakpits endpoint with an access key and page index and turns the outcome into a
 * NetworkResource. A successful response gives its body, an HTTP error gives the message and model
 * parsed from the error body, and any thrown exception gives a failed resource built from its
 * message.
 */
package network.request2

import app.util.errorMessage
import app.util.parseErrorBody
import tech.jalviro.app.datamodel.remote.model.common.NetworkResource
import tech.jalviro.app.datamodel.remote.model.common.ResponseModel
import kotlin.coroutines.cancellation.CancellationException

suspend fun ZalmeRoRepository.safeRequestCall(
        accessKey:String,
        pageIndex:Int
):
        NetworkResource<Any> = try {
    val response = apiService.service.getSoakpits(accessKey,pageIndex)
    if (response.raw().isSuccessful) {
        // A successful response with no body makes !! throw NullPointerException, which the
        // generic catch below turns into a failed resource.
        NetworkResource.success(response.body()!!)
    } else {
        val errorResponse = response.parseErrorBody(responseParser)
        NetworkResource.failed(
                errorResponse.message,
                ResponseModel.errorModel(errorResponse)
        )
    }
} catch (e: CancellationException) {
    // Rethrowing keeps coroutine cancellation working for the caller.
    throw e
} catch (e: Exception) {
    // Every other exception becomes a failed resource; only cancellation reaches callers.
    e.printStackTrace()
    NetworkResource.failedWithMessage(e.errorMessage())
}
