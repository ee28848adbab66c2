/*
 * Fetches two statistics responses through one shared wrapper that turns each into a
 * NetworkResource. A non-2xx answer becomes a failure with the parsed error's message and an error
 * model, without throwing. Thrown exceptions become failures with a message, and cancellation is
 * rethrown so the coroutine still stops.
 */
package statistics

import app.util.errorMessage
import app.util.parseErrorBody
import app.network.api.ApiService
import com.google.gson.Gson
import retrofit2.Response
import tech.jalviro.app.datamodel.remote.model.common.ErrorResponse
import tech.jalviro.app.datamodel.remote.model.common.NetworkResource
import tech.jalviro.app.datamodel.remote.model.common.ResponseModel
import kotlin.coroutines.cancellation.CancellationException

/**
 * Counts shown above the lists: soak pits and meetings (GET v1/services/statistics) and the
 * supervisor's ASHA-worker requests (GET v1/supervisor/ashaworkers-request/statistics).
 */
class ServiceStatisticsRepository(
    val api: ApiService,
    val parser: Gson,
) {
    suspend fun getServiceStatistics(): NetworkResource<*> = call { api.service.getServiceStatistics() }

    suspend fun fetchStatistics(): NetworkResource<*> = call { api.service.getAshaWorkerStatistics() }

    /**
     * T is the response body type. The two public methods differ only in the request lambda they
     * pass.
     */
    private suspend fun <T : Any> call(request: suspend () -> Response<T>): NetworkResource<*> = try {
        val response = request()
        if (response.isSuccessful) {
            // A success with a null body throws here and ends up in the generic catch as a
            // failure.
            NetworkResource.success(response.body()!!)
        } else {
            val error = response.parseErrorBody(parser)
            NetworkResource.failed(error.message, ResponseModel.errorModel(error))
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
        NetworkResource.failedWithMessage<Any>(e.errorMessage())
    }
}
