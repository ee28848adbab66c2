/*
 * Pairs a required image string with a required ImageMeta; neither may be null.
 */
package tech.jalviro.app.datamodel.remote.model.common

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ImageModel(
    val image: String,
    val img_meta: ImageMeta) : Parcelable
