/*
 * Navigation directions from pre-login to OTP validation, carrying one user model that is packed
 * into a new Bundle on each read of arguments.
 */
package prelogin

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import tech.jalviro.app.datamodel.remote.model.auth.pre_auth.PreAuthUserModel

class ActionPreLoginToOtpValidate(
    val preAuthUserModel: PreAuthUserModel
) : NavDirections {
    /**
     * Fixed identifier the navigation controller uses to select this action.
     */
    override val actionId: Int = 2131296356

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked first, so a model implementing both interfaces is stored as
            // Parcelable.
            if (Parcelable::class.java.isAssignableFrom(PreAuthUserModel::class.java)) {
                result.putParcelable("preAuthUserModel", this.preAuthUserModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PreAuthUserModel::class.java)) {
                result.putSerializable("preAuthUserModel", this.preAuthUserModel as Serializable)
            } else {
                // Reached only if the model implements neither interface, in which case every read
                // of arguments throws.
                throw UnsupportedOperationException(PreAuthUserModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    /**
     * Equality and hashing depend only on the model, so two directions holding equal models
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionPreLoginToOtpValidate) return false
        if (this.preAuthUserModel != other.preAuthUserModel) return false
        return true
    }

    override fun hashCode(): Int {
        return preAuthUserModel.hashCode()
    }

    override fun toString(): String {
        return "ActionPreLoginFragmentToOtpValidateFragment(preAuthUserModel=${this.preAuthUserModel})"
    }
}
