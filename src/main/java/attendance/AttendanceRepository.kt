/*
 * Fetches the ASHA worker's request status and wraps the outcome in a NetworkResource instead of
 * letting the call throw.
 */
package attendance

import app.network.api.ApiService
import app.util.errorMessage
import app.util.parseErrorBody
import com.google.gson.Gson
import repository.RepositoryHolder
import tech.jalviro.app.datamodel.remote.model.asha_worker_status.AshaWorkerStatusModel
import tech.jalviro.app.datamodel.remote.model.common.NetworkResource
import tech.jalviro.app.datamodel.remote.model.common.ResponseModel
import kotlin.coroutines.cancellation.CancellationException

/**
 * The signed-in ASHA worker's supervisor request: GET v1/ashaworkers/request-status.
 */
class AttendanceRepository(
    val api: ApiService,
    val parser: Gson,
    val userRepositoryHolder: RepositoryHolder,
) {
    suspend fun fetchRequests(): NetworkResource<*> {
        return try {
            val response = api.service.getRequestStatus()
            if (response.isSuccessful) {
                // A null body throws here and falls into the generic catch below.
                NetworkResource.success(response.body()!!)
            } else {
                // Throws when the error body is missing or not that JSON; the catch below turns it
                // into a failed resource, e.g. a 500 without a body gives "HTTP 500 without an
                // error body".
                val errorResponse = response.parseErrorBody(parser)
                NetworkResource.failed(errorResponse.message, ResponseModel.errorModel(errorResponse))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            NetworkResource.failedWithMessage<Any>(e.errorMessage())
        }
    }
}
