/*
 * Describes the navigation from the login-id screen to the pre-login screen, carrying a
 * PreAuthUserModel. Each read of arguments builds a new Bundle that holds the model under the key
 * "preAuthModel".
 */
package app.auth.loginid

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import androidx.navigation.NavDirections
import tech.jalviro.app.R
import tech.jalviro.app.datamodel.remote.model.auth.pre_auth.PreAuthUserModel

data class ActionLoginIdFragmentToPreLoginFragment(
    val preAuthModel: PreAuthUserModel,
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_loginIdFragment_to_preLoginFragment

    override val arguments: Bundle
        get() {
        val result = Bundle()
        // Parcelable is tested first, so a model class that implements both interfaces is stored
        // as Parcelable; if it implements neither, reading arguments throws.
        if (Parcelable::class.java.isAssignableFrom(PreAuthUserModel::class.java)) {
            result.putParcelable("preAuthModel", this.preAuthModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PreAuthUserModel::class.java)) {
            result.putSerializable("preAuthModel", this.preAuthModel as Serializable)
        } else {
            throw UnsupportedOperationException(PreAuthUserModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
        }
}
