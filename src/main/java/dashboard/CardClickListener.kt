package dashboard

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import tech.jalviro.app.dashboard.presentation.fragment.dashboard.DashboardFragment

/**
 * Click on a dashboard card: 0 (the promo card, "Attach a scheme") opens the schemes with the
 * graph's attach_scheme action; 1 (soak pits) the soak-pit list, 2 (meetings) the meeting list,
 * for the signed-in role.
 */
class CardClickListener(private val fragment: DashboardFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val isSupervisor = fragment.appSharedPreferences.getString("role", "") == "supervisor"
        when (kind) {
            0 -> fragment.findNavController().navigate(ActionOnlyNavDirections(2131296335))
            1 -> fragment.findNavController().navigate(ActionToBeneficiaryListDirections(isSupervisor))
            2 -> fragment.findNavController().navigate(ActionToMeetingVerificationListDirections(isSupervisor))
        }
    }
}
