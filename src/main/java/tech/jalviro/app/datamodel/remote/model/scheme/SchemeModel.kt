/*
 * Immutable Parcelable pairing an id with a name; data class equality compares both fields.
 */
package tech.jalviro.app.datamodel.remote.model.scheme

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SchemeModel(val id: String, val name: String) : Parcelable
