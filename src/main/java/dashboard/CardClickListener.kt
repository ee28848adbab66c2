package dashboard

import android.view.View
import androidx.navigation.fragment.findNavController
import tech.jalviro.app.dashboard.presentation.fragment.dashboard.DashboardFragment

/**
 * Click on a dashboard statistics card: 1 (soak pits) opens the soak-pit list, 2 (meetings) the
 * meeting list, for the signed-in role. 0 is the promo card, which has no screen of its own.
 */
class CardClickListener(private val fragment: DashboardFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val isSupervisor = fragment.appSharedPreferences.getString("role", "") == "supervisor"
        when (kind) {
            1 -> fragment.findNavController().navigate(ActionToBeneficiaryListDirections(isSupervisor))
            2 -> fragment.findNavController().navigate(ActionToMeetingVerificationListDirections(isSupervisor))
        }
    }
}
