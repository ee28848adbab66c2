package tech.jalviro.app.datamodel.remote.model.common

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

import errors.ErrorDetails

@Keep
@Parcelize
data class ErrorResponse(
    val status: Int,
    val message: String? = "Something went wrong ! Please try again later.",
    val errors: @RawValue ErrorDetails? = null
) : Parcelable
