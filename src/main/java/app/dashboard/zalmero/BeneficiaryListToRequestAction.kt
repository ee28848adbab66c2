package app.dashboard.zalmero

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import tech.jalviro.app.R
import tech.jalviro.app.datamodel.remote.model.get_zalmero.ZalmeroModel

data class BeneficiaryListToRequestAction(
    val zalmeroModel: ZalmeroModel,
    val forVerification: Boolean
) : NavDirections {
    override val actionId: Int = R.id.action_beneficiaryListFragment_to_BeneficiaryRequestFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            // The destination reads the key "zalmeroMoldel" as written here. Parcelable is checked
            // first, so a type implementing both interfaces is stored as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(ZalmeroModel::class.java)) {
                putParcelable("zalmeroMoldel", zalmeroModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ZalmeroModel::class.java)) {
                putSerializable("zalmeroMoldel", zalmeroModel as Serializable)
            } else {
                // Reached only when ZalmeroModel implements neither interface, and then every read
                // of arguments throws.
                throw UnsupportedOperationException(
                    ZalmeroModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            putBoolean("forVerification", forVerification)
        }

    override fun toString(): String =
        "ActionBeneficiaryListFragmentToBeneficiaryRequestFragment(zalmeroMoldel=" + zalmeroModel +
            ", forVerification=" + forVerification + ")"
}
