/*
 * Holds the optional strings img_thumb and img_large, both null by default, and can be passed in a
 * Parcel.
 */
package tech.jalviro.app.datamodel.remote.model.common

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ImageMeta(
    val img_thumb: String? = null,
    val img_large: String? = null,
) : Parcelable
