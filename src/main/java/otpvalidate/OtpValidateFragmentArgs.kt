/*
 * Moves the OTP screen's one required argument, the pre-auth user, between a navigation bundle and
 * a typed object: toBundle stores it under the key preAuthUserModel, and fromBundle reads it back
 * after checking that the key is present, that the type can live in a bundle and that the value is
 * non-null.
 */
package otpvalidate

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import tech.jalviro.app.datamodel.remote.model.auth.pre_auth.PreAuthUserModel

/**
 * Navigation arguments of the OTP screen; preAuthUserModel is required.
 */
data class OtpValidateFragmentArgs(
    val preAuthUserModel: PreAuthUserModel,
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried first, so a type that is both Parcelable and Serializable is stored
        // as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(PreAuthUserModel::class.java)) {
            result.putParcelable("preAuthUserModel", this.preAuthUserModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PreAuthUserModel::class.java)) {
            result.putSerializable("preAuthUserModel", this.preAuthUserModel as Serializable)
        } else {
            throw UnsupportedOperationException(PreAuthUserModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): OtpValidateFragmentArgs {
            // Setting the app's class loader first lets the bundle rebuild the app's model class
            // when the value is read.
            bundle.setClassLoader(OtpValidateFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("preAuthUserModel")) {
                throw IllegalArgumentException("Required argument \"preAuthUserModel\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(PreAuthUserModel::class.java) &&
                !Serializable::class.java.isAssignableFrom(PreAuthUserModel::class.java)) {
                throw UnsupportedOperationException(PreAuthUserModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key that is present but holds null gets past the missing-key check and is rejected
            // here instead.
            val preAuthUserModel = bundle.get("preAuthUserModel") as PreAuthUserModel?
                ?: throw IllegalArgumentException("Argument \"preAuthUserModel\" is marked as non-null but was passed a null value.")
            return OtpValidateFragmentArgs(preAuthUserModel)
        }
    }
}
