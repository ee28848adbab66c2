/*
 * Rebuilds the image screen's arguments from a navigation Bundle, requiring a non-null
 * "imageViewModel" entry and throwing IllegalArgumentException otherwise.
 */
package dev.gartatia.common.common_presentation.fragment.image_view

import android.os.Bundle
import androidx.navigation.NavArgs
import tech.jalviro.app.datamodel.local.model.media.ImageViewModel

/**
 * Arguments of the image screen: the image to show.
 */
data class ImageViewFragmentArgs(
    val imageViewModel: ImageViewModel,
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): ImageViewFragmentArgs {
            // Lets the Bundle create the stored ImageViewModel with this module's classes.
            bundle.setClassLoader(ImageViewFragmentArgs::class.java.classLoader)
            // Checking the key first separates a missing entry from one stored as null, and each
            // case gets its own message.
            if (!bundle.containsKey("imageViewModel")) {
                throw IllegalArgumentException("Required argument \"imageViewModel\" is missing and does not have an android:defaultValue")
            }
            val imageViewModel = bundle.get("imageViewModel") as ImageViewModel?
                ?: throw IllegalArgumentException("Argument \"imageViewModel\" is marked as non-null but was passed a null value.")
            return ImageViewFragmentArgs(imageViewModel)
        }
    }
}
