/*
 * Calls the service's status endpoint with a JSON body and turns each outcome into a
 * NetworkResource instead of throwing. A transport exception, or a failure while reading the
 * reply, becomes a failure carrying the exception's message. A non-successful reply becomes a
 * failure built from the parsed error body, and a successful one carries the response body.
 */
package app.beneficiary

import app.analytics.toRequestBody
import app.util.errorMessage
import app.util.parseErrorBody
import org.json.JSONObject
import tech.jalviro.app.datamodel.remote.model.common.ErrorResponse
import tech.jalviro.app.datamodel.remote.model.common.NetworkResource
import tech.jalviro.app.datamodel.remote.model.common.ResponseModel
import kotlin.coroutines.cancellation.CancellationException

suspend fun safeApiCall(
    services: BeneficiaryRequestRepository,
    endpoint: String,
    requestBody: JSONObject
): NetworkResource<Any> {
    val rawResponse = try {
        services.api.service.updateZalmeroStatus(endpoint, requestBody.toRequestBody())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
        return NetworkResource.failedWithMessage(e.errorMessage())
    }

    return try {
        if (rawResponse.isSuccessful) {
            NetworkResource.success(rawResponse.body()!!)
        } else {
            // Convert the error body of the unsuccessful response
            val apiError =
                rawResponse.parseErrorBody(services.parser)
                        as ErrorResponse
            NetworkResource.failed(
                apiError.message,
                ResponseModel.errorModel(apiError)
            )
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
        NetworkResource.failedWithMessage(e.errorMessage())
    }
}
