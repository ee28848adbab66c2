package tech.jalviro.app.datamodel.local.model.media

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import tech.jalviro.app.datamodel.remote.model.common.ImageModel

/**
 * An image to show full screen: a remote image, or a file on the device.
 */
@Parcelize @Keep data class ImageViewModel(val image: ImageModel?, val localPath: String? = null) : Parcelable
