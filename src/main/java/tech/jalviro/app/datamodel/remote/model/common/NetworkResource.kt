/*
 * Wraps an outcome as a ResultStatus plus optional data and message. The companion factories build
 * the success and failed forms, and callers branch on isSuccess or isFailed. All three fields are
 * vars, so a resource can change after it is built.
 */
package tech.jalviro.app.datamodel.remote.model.common

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

import app.datamodel.factory.ResultStatus

@Keep
@Parcelize
 data class NetworkResource<T>(
        var status: ResultStatus,
        var data: @RawValue T? = null,
        var message: String? = null
    ) : Parcelable {

        /**
         * Both checks read status alone, so a resource from failed() still carries its data.
         */
        fun isSuccess() = status == ResultStatus.SUCCESS
        fun isFailed() = status == ResultStatus.FAILED

        companion object {
            fun <T> success(data: T?): NetworkResource<T> {
                // The message stays null here, and data may be null too.
                return NetworkResource(ResultStatus.SUCCESS, data)
            }

            /**
             * Builds the same result as failedWithMessage, except that msg must be non-null.
             */
            fun <T> error(msg: String): NetworkResource<T> {
                return NetworkResource(ResultStatus.FAILED, null, msg)
            }

            /**
             * A failure that keeps a payload, e.g. the ResponseModel built from the error body.
             */
            fun <T> failed(message: String?, model: T?): NetworkResource<T> {
                return NetworkResource(ResultStatus.FAILED, model, message)
            }

            /**
             * A failure with only a message, e.g. from an exception.
             */
            fun <T> failedWithMessage(message: String?): NetworkResource<T> {
                return NetworkResource(ResultStatus.FAILED, null, message)
            }
        }
    }
