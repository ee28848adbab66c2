package network.request

import app.analytics.toRequestBody
import app.util.errorMessage
import app.util.parseErrorBody
import kotlin.coroutines.cancellation.CancellationException
import org.json.JSONObject
import tech.jalviro.app.datamodel.remote.model.common.ErrorResponse
import tech.jalviro.app.datamodel.remote.model.common.NetworkResource
import tech.jalviro.app.datamodel.remote.model.common.ResponseModel

suspend fun safeApiCall(source: MeetingRepository, body: JSONObject): NetworkResource<Any?> {
    return try {
        val response = source.remoteDataSource.apiHelper.service.createMeeting(body.toRequestBody())
        if (response.isSuccessful) {
            // A successful response with no body throws here, so it ends in the catch below as a
            // failure.
            NetworkResource.success(response.body()!!)
        } else {
            // parse the error body of the failed response
            val errorResponse: ErrorResponse = response.parseErrorBody(source.errorParser)
            val errModel = ResponseModel.errorModel(errorResponse)
            NetworkResource.failed(errorResponse.message, errModel)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Any other exception, network or parsing, becomes a failed resource; only cancellation is
        // rethrown to the caller.
        e.printStackTrace()
        NetworkResource.failedWithMessage(e.errorMessage())
    }
}
