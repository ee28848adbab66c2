/*
 * Holds an error reply: a required status code, an optional message and an optional raw JSON
 * object of errors.
 */
package tech.jalviro.app.datamodel.remote.model.common

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

import com.google.gson.JsonObject

@Keep
@Parcelize
data class ErrorResponse(
    val status: Int,
    val message: String? = "Something went wrong ! Please try again later.",
    val errors: @RawValue JsonObject? = null
) : Parcelable
