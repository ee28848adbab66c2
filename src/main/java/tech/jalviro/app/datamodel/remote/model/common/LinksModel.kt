/*
 * Holds four optional mutable link strings (first, last, prev, next), each null by default, for
 * use in PaginatedResponseModel.
 */
package tech.jalviro.app.datamodel.remote.model.common

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class LinksModel(
        var first: String? = null,
        var last: String? = null,
        var prev: String? = null,
        var next: String? = null,
    ) : Parcelable
