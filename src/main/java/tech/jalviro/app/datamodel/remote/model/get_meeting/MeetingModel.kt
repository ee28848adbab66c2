/*
 * Holds one meeting record from a remote response as a parcelable data class with all fields
 * nullable, and maps its status text to color resource ids for display.
 */
package tech.jalviro.app.datamodel.remote.model.get_meeting

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import tech.jalviro.app.R
import tech.jalviro.app.datamodel.remote.model.common.DateResponseModel

@Keep
@Parcelize
data class MeetingModel(
    val approved_by: String?,
    val block: String?,
    val created: DateResponseModel?,
    val created_by: String?,
    val district: String?,
    val id: String?,
    val latitude: String?,
    val longitude: String?,
    val meeting_date: String?,
    val meeting_type: String?,
    val participants: Int?,
    val photo_url: String?,
    val status: String?,
    val venue: String?,
    val villages: String?,
) : Parcelable {
    /**
     * Matching is exact and case-sensitive, so any other value, including null or "Approved",
     * falls to the maintenance color.
     */
    val textColor: Int
        get() = when (status) {
            "approved" -> R.color.authorized_pump
            "rejected" -> R.color.failed
            else -> R.color.maintenance
        }

    /**
     * Uses the same three-way split as textColor, so unknown statuses get the pending background.
     */
    val statusBg: Int
        get() = when (status) {
            "approved" -> R.color.bg_meeting_status_approved
            "rejected" -> R.color.bg_meeting_status_rejected
            else -> R.color.bg_meeting_status_pending
        }
}
