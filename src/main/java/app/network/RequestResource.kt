package app.network

import app.util.errorMessage
import app.util.parseErrorBody
import com.google.gson.Gson
import retrofit2.Response
import tech.jalviro.app.datamodel.remote.model.common.NetworkResource
import tech.jalviro.app.datamodel.remote.model.common.ResponseModel
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs one API call and wraps the reply: the body on success, the parsed error body (message and
 * a ResponseModel carrying it) on an HTTP error, the exception's message when the call throws.
 */
suspend fun <T : Any> requestResource(parser: Gson, request: suspend () -> Response<T>): NetworkResource<Any> = try {
    val response = request()
    if (response.isSuccessful) {
        NetworkResource.success<Any>(response.body()!!)
    } else {
        val error = response.parseErrorBody(parser)
        NetworkResource.failed<Any>(error.message, ResponseModel.errorModel(error))
    }
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    e.printStackTrace()
    NetworkResource.failedWithMessage(e.errorMessage())
}
