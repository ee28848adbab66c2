/*
 * Sends the JSON body to the supervisor request endpoint and maps the reply into a
 * NetworkResource. An error status keeps the parsed ErrorResponse inside the failed resource.
 * Thrown exceptions, such as network errors or a failed cast, end as a message-only failure.
 */
package app.remote.fetch

import app.analytics.toRequestBody
import app.util.errorMessage
import app.util.parseErrorBody
import org.json.JSONObject
import tech.jalviro.app.datamodel.remote.model.common.ErrorResponse
import tech.jalviro.app.datamodel.remote.model.common.NetworkResource
import tech.jalviro.app.datamodel.remote.model.common.ResponseModel
import kotlin.coroutines.cancellation.CancellationException

class PostJsonResourceCoroutine(
    private val service: SupervisorListRepository,
    private val body: JSONObject,
) {
    suspend operator fun invoke(): NetworkResource<Any> {
        return try {
            val response = service.api.service.requestSupervisor(body.toRequestBody())
            if (response.isSuccessful) {
                NetworkResource.success(response.body()!!)
            } else {
                val errorResponse =
                    (response.parseErrorBody(service.parser) as ErrorResponse)
                NetworkResource.failed(
                    errorResponse.message,
                    ResponseModel.errorModel(errorResponse)
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            NetworkResource.failedWithMessage(e.errorMessage())
        }
    }
}
