/*
 * Carries a user's profile as received from the remote side, passed between Android components as
 * a Parcelable. Only name is required, and every other field defaults to null. mapForProfile turns
 * the optional details into label-to-value rows in a fixed order and drops null or blank values,
 * so a user with phone "98" and email "" gets only a Phone row.
 */
package tech.jalviro.app.datamodel.remote.model.user

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import tech.jalviro.app.datamodel.remote.model.common.DateResponseModel

@Keep
@Parcelize
data class AuthUserModel(
    val name: String,
    val email: String? = null,
    val phone: String? = null,
    val role: String? = null,
    val gender: String? = null,
    val designation: String? = null,
    val dob: String? = null,
    val photo: String? = null,
    val asha_id: String? = null,
    val supervisor_id: String? = null,
    val district: String? = null,
    val block: String? = null,
    val assigned_supervisor: String? = null,
    val address: String? = null,
    val village: String? = null,
    val gaon_panchayat: String? = null,
    val created: DateResponseModel? = null
) : Parcelable {

    /** The assigned supervisor's name, for the profile's supervisor row. */
    val supervisor: String?
        get() = assigned_supervisor

    /** The profile's info rows (label to value) for the details the user has. */
    val mapForProfile: Map<String, String>
        get() = linkedMapOf(
            "ASHA ID" to asha_id,
            "Supervisor ID" to supervisor_id,
            "Phone" to phone,
            "Email" to email,
            "Gender" to gender,
            "Date of birth" to dob,
            "District" to district,
            "Block" to block,
            "Gaon panchayat" to gaon_panchayat,
            "Village" to village,
            "Address" to address,
        ).filterValues { !it.isNullOrBlank() }.mapValues { it.value!! }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents() = 0
}
