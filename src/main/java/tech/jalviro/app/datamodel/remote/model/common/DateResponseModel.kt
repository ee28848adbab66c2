/*
 * Carries one date as three optional strings (human, date, formatted), each null unless supplied,
 * and can be passed in a Parcel.
 */
package tech.jalviro.app.datamodel.remote.model.common

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DateResponseModel(
    val human: String? = null,
    val date: String? = null,
    val formatted: String? = null
) : Parcelable
