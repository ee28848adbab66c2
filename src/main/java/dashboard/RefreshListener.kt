package dashboard

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dashboardevents.LoadHomeEvent
import tech.jalviro.app.dashboard.presentation.fragment.dashboard.DashboardFragment

/**
 * Pull to refresh on the dashboard: reloads the home contents. Kind 0 is DashboardFragment (the
 * only kind the build has; kind 1 belongs to the HomeFragment variant, which stays out).
 */
class RefreshListener(private val kind: Int, private val fragment: Any) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        when (kind) {
            0 -> (fragment as DashboardFragment).viewModel.value.handleUiState(LoadHomeEvent)
        }
    }
}
