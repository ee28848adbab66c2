/*
 * Calls the supervisor list endpoint once and wraps the outcome in a NetworkResource. Success
 * carries the response body, and both error statuses and exceptions end as message-only failures.
 */
package app.remote.fetch

import app.util.errorMessage
import app.util.parseErrorBody
import tech.jalviro.app.datamodel.remote.model.common.ErrorResponse
import tech.jalviro.app.datamodel.remote.model.common.NetworkResource
import kotlin.coroutines.cancellation.CancellationException

class GetResourceCoroutine(private val service: SupervisorListRepository) {
    suspend operator fun invoke(): NetworkResource<Any> {
        return try {
            val response = service.api.service.getSupervisors()
            if (response.isSuccessful) {
                NetworkResource.success(response.body()!!)
            } else {
                val errorResponse =
                    (response.parseErrorBody(service.parser) as ErrorResponse)
                // This exception is caught by the generic catch below, so an error status never
                // yields a failed resource with an error model. If the server gives no message,
                // the fallback text is used instead.
                throw Exception(errorResponse.message ?: "Something went wrong ! Please try again after some time.")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            NetworkResource.failedWithMessage(e.errorMessage())
        }
    }
}
