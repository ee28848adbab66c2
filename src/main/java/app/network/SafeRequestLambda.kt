/*
 * Fetches one page for a query and wraps the result in a NetworkResource. On success the result
 * holds the body. On an HTTP failure it holds the parsed error message and model. If the call or
 * the error parsing throws, it holds a message built from the exception.
 */
package app.network

import com.google.android.gms.internal.measurement.Q
import tech.jalviro.app.datamodel.remote.model.common.ErrorResponse
import tech.jalviro.app.datamodel.remote.model.common.NetworkResource
import tech.jalviro.app.datamodel.remote.model.common.ResponseModel
import util.toErrorMessage

suspend fun safeRequest(repository: AshaRepository, query: String, page: Int): NetworkResource = try {
    val response = repository.remoteDataSource.apiService.fetch(query, page)
    // A null body throws here, and the outer catch turns that into an error resource.
    if (response.isSuccessful) NetworkResource.success(response.body()!!)
    else {
        try {
            val errorResponse = response.Q(repository.errorParser) as ErrorResponse
            val model = ResponseModel.fromErrorResponse(errorResponse)
            NetworkResource.error(
                errorResponse.message,
                model
            )
        } catch (error: Exception) {
            error.printStackTrace()
            NetworkResource.error(error.toErrorMessage())
        }
    }
} catch (e: Exception) {
    e.printStackTrace()
    NetworkResource.error(e.toErrorMessage())
}
