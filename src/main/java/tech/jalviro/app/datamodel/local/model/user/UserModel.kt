package tech.jalviro.app.datamodel.local.model.user

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * The signed-in user as kept on the device.
 */
@Keep
@Parcelize
data class UserModel(
    val name: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val role: String? = null,
    val designation: String? = null,
    val photo: String? = null,
    val district: String? = null,
    val block: String? = null
) : Parcelable
