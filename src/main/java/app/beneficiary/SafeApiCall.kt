package app.beneficiary

import app.analytics.JsonBodyUtils
import app.network.api.ResponseHelpers
import com.google.android.gms.internal.measurement.p1_2
import org.json.JSONObject
import tech.jalviro.app.datamodel.remote.model.common.ErrorResponse
import tech.jalviro.app.datamodel.remote.model.common.NetworkResource
import tech.jalviro.app.datamodel.remote.model.common.ResponseModel

suspend fun safeApiCall(
    services: BeneficiaryRequestRepository,
    endpoint: String,
    requestBody: JSONObject
): NetworkResource {
    // Any failure while sending returns a failed resource at once, so the code below only handles
    // a received response.
    val rawResponse = try {
        services.api.service.post(endpoint, JsonBodyUtils.toJsonBody(requestBody))
    } catch (e: Exception) {
        e.printStackTrace()
        return NetworkResource.failedWithMessage(ResponseHelpers.errorMessage(e))
    }

    return try {
        // A successful status still needs a body; if it is null, the throw is turned into a failed
        // resource by the catch below.
        if (rawResponse.httpResponse.isSuccessful()) {
            NetworkResource.success(rawResponse.body!!)
        } else {
            // Convert the error body of the unsuccessful response
            val apiError =
                p1_2.Q(rawResponse, services.parser)
                        as ErrorResponse
            NetworkResource.failed(
                apiError.message,
                ResponseModel.errorModel(apiError)
            )
        }
    } catch (e: Exception) {
        e.printStackTrace()
        NetworkResource.failedWithMessage(ResponseHelpers.errorMessage(e))
    }
}
