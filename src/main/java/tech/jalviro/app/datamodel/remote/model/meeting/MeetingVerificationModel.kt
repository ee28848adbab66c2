/*
 * Immutable Parcelable record of one meeting; date, status and imageUrl are kept as plain strings,
 * so any parsing happens elsewhere.
 */
package tech.jalviro.app.datamodel.remote.model.meeting

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MeetingVerificationModel(
    val id: String,
    val date: String,
    val status: String,
    val village: String,
    val venue: String,
    val asha: String,
    val ashaPhone: String,
    val numberOfParticipant: Int,
    val imageUrl: String,
) : Parcelable
