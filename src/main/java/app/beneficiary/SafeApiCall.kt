package app.beneficiary

import app.error.toErrorMessage
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import tech.jalviro.app.datamodel.remote.model.common.ErrorResponse
import tech.jalviro.app.datamodel.remote.model.common.NetworkResource
import tech.jalviro.app.datamodel.remote.model.common.ResponseModel

suspend fun safeApiCall(
    services: BeneficiaryRequestRepository,
    endpoint: String,
    requestBody: JSONObject
): NetworkResource<*> {
    // Any failure while sending returns a failed resource at once, so the code below only handles
    // a received response.
    val rawResponse = try {
        services.api.service.updateZalmeroStatus(endpoint, requestBody.toString().toRequestBody("application/json".toMediaType()))
    } catch (e: Exception) {
        e.printStackTrace()
        return NetworkResource.failedWithMessage(e.toErrorMessage())
    }

    return try {
        // A successful status still needs a body; if it is null, the throw is turned into a failed
        // resource by the catch below.
        if (rawResponse.isSuccessful) {
            NetworkResource.success(rawResponse.body()!!)
        } else {
            // Convert the error body of the unsuccessful response
            val apiError =
                services.parser.fromJson(rawResponse.errorBody()!!.charStream(), ErrorResponse::class.java)
                        as ErrorResponse
            NetworkResource.failed(
                apiError.message,
                ResponseModel.errorModel(apiError)
            )
        }
    } catch (e: Exception) {
        e.printStackTrace()
        NetworkResource.failedWithMessage(e.toErrorMessage())
    }
}
