/*
 * Calls the dashboard statistics endpoint and folds each outcome into a NetworkResource: success
 * with the body, failure with a parsed error model, or failure with only an exception message.
 */
package remote

import app.util.errorMessage
import app.util.parseErrorBody
import tech.jalviro.app.datamodel.remote.model.common.ErrorResponse
import tech.jalviro.app.datamodel.remote.model.common.NetworkResource
import tech.jalviro.app.datamodel.remote.model.common.ResponseModel

internal suspend fun RemoteDataSource.NetworkCallSafely(): NetworkResource<Any> {
    return try {
        val response = apiHelper.service.getDashboardStatistics()

        if (response.isSuccessful()) {
            // A null body throws here and is caught below as a failure.
            NetworkResource.success<Any>(response.body()!!)
        } else {
            val errorResponse: ErrorResponse =
                response.parseErrorBody(gson) // parsing error response
            val model = ResponseModel.errorModel(
                errorResponse = errorResponse
            )
            NetworkResource.failed(model = model, message = errorResponse.message)
        }
    } catch (ex: Exception) {
        ex.printStackTrace()
        val message = ex.errorMessage()
        NetworkResource.failedWithMessage(message)
    }
}
