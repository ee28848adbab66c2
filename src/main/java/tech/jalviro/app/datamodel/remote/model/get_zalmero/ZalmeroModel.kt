/*
 * Holds one record read from a remote response and makes it Parcelable so it can be passed between
 * Android components. Two derived properties turn the status string into fixed integer values that
 * the display can use for styling.
 */
package tech.jalviro.app.datamodel.remote.model.get_zalmero

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import tech.jalviro.app.datamodel.remote.model.common.DateResponseModel

/**
 * statusBg and textColor are recomputed on every read. A null status, or any string other than the
 * exact lowercase "pending", "approved" or "rejected", falls back to the pending values.
 */
@Keep
@Parcelize
data class ZalmeroModel(
    val aadhar_no: String?,
    val approved_by: String?,
    val beneficiary_name: String?,
    val block: String?,
    val created:  DateResponseModel?,
    val created_by: String?,
    val district: String?,
    val id: String?,
    val phone: String?,
    val photo_url: String?,
    val scheme_name: String?,
    val status: String?,
    val voter_id: String?
) : Parcelable {

    // color resource ids
    val statusBg: Int
        get() = when (status) {
            "pending" ->  2131035028
            "approved" -> 2131034237
            "rejected" -> 2131034988
            else -> 2131035028
        }

    // color resource ids
    val textColor: Int
        get() =  when (status) {
            "pending" -> 2131035033
            "approved" -> 2131034241
            "rejected" -> 2131034993
            else -> 2131035033
        }
}
