package app.util

import com.google.gson.Gson
import retrofit2.Response
import tech.jalviro.app.datamodel.remote.model.common.ErrorResponse

/**
 * Reads the error body of a failed response as an [ErrorResponse] (status, message and the
 * per-field errors). Throws when there is no body or it is not that JSON; callers catch it.
 */
fun Response<*>.parseErrorBody(gson: Gson): ErrorResponse {
    val body = errorBody() ?: throw IllegalStateException("HTTP ${code()} without an error body")
    return body.charStream().use { gson.fromJson(it, ErrorResponse::class.java) }
        ?: throw IllegalStateException("HTTP ${code()} with an empty error body")
}
