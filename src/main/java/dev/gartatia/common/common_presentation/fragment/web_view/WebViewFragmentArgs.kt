/*
 * Reads the web view screen's arguments from a navigation Bundle; a missing or null "webViewModel"
 * entry makes fromBundle throw IllegalArgumentException.
 */
package dev.gartatia.common.common_presentation.fragment.web_view

import android.os.Bundle
import androidx.navigation.NavArgs
import tech.jalviro.app.datamodel.local.model.web_view.WebViewModel

/**
 * Arguments of the web view screen: the page to load.
 */
data class WebViewFragmentArgs(
    val webViewModel: WebViewModel,
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
            // Needed before the get call so the Bundle can rebuild the stored WebViewModel from
            // this module's classes.
            bundle.setClassLoader(WebViewFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("webViewModel")) {
                throw IllegalArgumentException("Required argument \"webViewModel\" is missing and does not have an android:defaultValue")
            }
            // A key present with a null value passes the containsKey check and fails here instead.
            val webViewModel = bundle.get("webViewModel") as WebViewModel?
                ?: throw IllegalArgumentException("Argument \"webViewModel\" is marked as non-null but was passed a null value.")
            return WebViewFragmentArgs(webViewModel)
        }
    }
}
