package dashboard

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dashboardevents.LoadHomeEvent
import tech.jalviro.app.dashboard.presentation.fragment.dashboard.DashboardFragment
import tech.jalviro.app.dashboard.presentation.fragment.home.HomeFragment

/**
 * Pull to refresh on the home screens: reloads the home contents. Kind 0 is DashboardFragment,
 * kind 1 HomeFragment.
 */
class RefreshListener(private val kind: Int, private val fragment: Any) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        when (kind) {
            0 -> (fragment as DashboardFragment).viewModel.value.handleUiState(LoadHomeEvent)
            else -> (fragment as HomeFragment).viewModel.handleEvent(homeevents.LoadHomeEvent)
        }
    }
}
