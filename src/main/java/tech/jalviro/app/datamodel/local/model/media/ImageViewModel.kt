package tech.jalviro.app.datamodel.local.model.media

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import tech.jalviro.app.datamodel.remote.model.common.ImageModel

/**
 * What the full-screen image viewer shows: the image and an optional title.
 */
@Keep
@Parcelize
data class ImageViewModel(
    val image: ImageModel?,
    val title: String? = null
) : Parcelable
