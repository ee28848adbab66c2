/*
 * Fetches schemes and wraps the outcome in a NetworkResource. A non-successful response is parsed
 * into an ErrorResponse and thrown with its message, or with a fixed fallback text when that
 * message is null; the catch turns this and any other exception into a failed resource.
 */
package app.network.errors

import app.network.errors.SchemeRepository
import tech.jalviro.app.datamodel.remote.model.common.ErrorResponse
import tech.jalviro.app.datamodel.remote.model.common.NetworkResource
import app.util.errorMessage
import app.util.parseErrorBody
import kotlin.coroutines.cancellation.CancellationException

suspend fun SchemeRepository.fetchResource(): NetworkResource<*> {
    try {
        val response = api.service.getSchemes()
        if (!response.isSuccessful) {
            val errorResponse = response.parseErrorBody(errorAdapter) as ErrorResponse
            throw Exception(
                errorResponse.message ?: "Something went wrong ! Please try again after some time."
            )
        }
        return NetworkResource.success(response.body()!!)
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine stops instead of reporting a failed resource.
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
        return NetworkResource.failedWithMessage<Any>(e.errorMessage())
    }
}
