/*
 * Pairs one page of data of any type with its optional LinksModel; data is @RawValue, so it is
 * written with Parcel.writeValue.
 */
package tech.jalviro.app.datamodel.remote.model.common

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Keep
@Parcelize
data class PaginatedResponseModel<Data>(
    val data: @RawValue Data,
    var links: LinksModel?
) : Parcelable
