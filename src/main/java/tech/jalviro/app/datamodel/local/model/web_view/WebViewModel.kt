/*
 * Wraps one URL string in a Parcelable value that can travel in a Bundle.
 */
package tech.jalviro.app.datamodel.local.model.web_view

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize @Keep data class WebViewModel(val url: String) : Parcelable
