/*
 * Parcelable record for one language option; only selected is mutable and it defaults to false.
 */
package tech.jalviro.app.datamodel.remote.model.language

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class LanguageModel(
    val heading: Int,
    val subheading: Int,
    val id: String,
    var selected: Boolean = false
) : Parcelable
