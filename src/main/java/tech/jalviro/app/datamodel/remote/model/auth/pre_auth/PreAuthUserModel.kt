/*
 * Holds a user profile received before login and turns it into a label-to-value map for display,
 * rebuilt on each read of details. The role check is case-sensitive, so "Supervisor" or a null
 * role gets the ASHA layout.
 */
package tech.jalviro.app.datamodel.remote.model.auth.pre_auth

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PreAuthUserModel(
    val id: String,
    val name : String? = null,
    val role : String? = null,
    val phone : String? = null,
    val district : String? = null,
    val block : String? = null,
    val supervisor : String? = null,
) : Parcelable {
    /**
     * Keys are uppercased, e.g. "Health Block" becomes "HEALTH BLOCK". Missing district, block or
     * phone show "N/A", but a missing name stays null. mapOf keeps this entry order.
     */
    private val detailsForAsha
        get() = mapOf(
            "Asha Id".uppercase() to this.id,
            "Name".uppercase() to this.name,
            "District".uppercase() to (this.district ?: "N/A"),
            "Health Block".uppercase() to (this.block ?: "N/A"),
            "Phone Number".uppercase() to (this.phone ?: "N/A")
        )

    /**
     * Matches the ASHA map except that the first key labels the id as a supervisor's.
     */
    private val detailsForSuperVisor
        get() = mapOf(
            "Supervisor Id".uppercase() to this.id,
            "Name".uppercase() to this.name,
            "District".uppercase() to (this.district ?: "N/A"),
            "Health Block".uppercase() to (this.block ?: "N/A"),
            "Phone Number".uppercase() to (this.phone ?: "N/A")
        )

    // Supervisors get the supervisor layout, every other role the ASHA one
    val details
        get() = if(this.role.equals("supervisor")) detailsForSuperVisor else detailsForAsha
}
