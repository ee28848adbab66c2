package tech.jalviro.app.datamodel.remote.model.common

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.JsonObject

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * The envelope of every standard endpoint: status, message and the payload in data. A failed call
 * carries the parsed error body in errorsResponse instead (see errorModel).
 */
@Keep
@Parcelize
data class ResponseModel<T>(
    val status: Int = 0,
    val message: String? = null,
    val data: @RawValue T? = null,
    val errorsResponse: ErrorResponse? = null
) : Parcelable {

    /**
     * True when the error body names fields with their messages (a non-empty errors object).
     */
    fun hasInlineErrors() = errorsResponse?.errors?.let { it.size() > 0 } ?: false

    /**
     * The field errors: each key is a field name mapped to an array of messages. Only valid when
     * hasInlineErrors() is true.
     */
    fun getInlineErrors(): JsonObject = errorsResponse!!.errors!!

    companion object {
        /**
         * A response that holds only the given error body.
         */
        @JvmStatic
        fun errorModel(errorResponse: ErrorResponse): ResponseModel<Any> {
            return ResponseModel(errorsResponse = errorResponse)
        }
    }
}
