/*
 * Builds the navigation actions that leave the beneficiary list: a plain action with no arguments,
 * and one that carries the chosen ZalmeroModel and a verification flag.
 */
package tech.jalviro.app.dashboard.presentation.fragment.soak_pit.beneficiary_list

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.dashboard.zalmero.BeneficiaryListToRequestAction
import tech.jalviro.app.R
import tech.jalviro.app.datamodel.remote.model.get_zalmero.ZalmeroModel

/**
 * The private constructor and the companion-only members mean the class is never created; callers
 * use the companion's functions.
 */
class BeneficiaryListFragmentDirections private constructor() {
    companion object {
        fun actionBeneficiaryListFragmentToAddLeadFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_beneficiaryListFragment_to_addLeadFragment)

        /**
         * Callers that pass only the model get forVerification = false.
         */
        fun actionBeneficiaryListFragmentToBeneficiaryRequestFragment(
            zalmeroMoldel: ZalmeroModel,
            forVerification: Boolean = false,
        ): NavDirections = BeneficiaryListToRequestAction(zalmeroMoldel, forVerification)
    }
}
