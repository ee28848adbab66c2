package dashboard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.home.PageContents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.filterIsInstance
import tech.jalviro.app.dashboard.presentation.fragment.dashboard.DashboardFragment

/**
 * While the dashboard's view is at least STARTED, runs [DashboardLaunchCollector].
 */
@Suppress("UNCHECKED_CAST")
suspend fun DashboardCollector(fragment: DashboardFragment) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(
        Lifecycle.State.STARTED, DashboardLaunchCollector(fragment, null) as suspend CoroutineScope.() -> Unit
    )
}

/**
 * Renders every page content the view model publishes with [DashboardStateCollector].
 */
@Suppress("UNCHECKED_CAST")
suspend fun DashboardDataCollector(fragment: DashboardFragment) {
    val render = DashboardStateCollector(fragment, null) as suspend (PageContents) -> Unit
    fragment.viewModel.value.events.filterIsInstance<PageContents>().collect { render(it) }
}

/**
 * Shows the refresh indicator while the first load runs; [DashboardStateCollector] hides it.
 */
@Suppress("UNCHECKED_CAST")
suspend fun DashboardRefreshCollector(fragment: DashboardFragment) = coroutineScope {
    (RefreshIndicatorStarter(fragment, null) as suspend CoroutineScope.() -> Unit).invoke(this)
}

/**
 * Moves the banner carousel on while the view lives.
 */
suspend fun ResponseRunnable(fragment: DashboardFragment) {
    app.banner.AutoScrollCoroutine(fragment.binding!!.bannerView)
}
