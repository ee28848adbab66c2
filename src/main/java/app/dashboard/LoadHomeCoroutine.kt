package app.dashboard

import app.home.HomePageContents
import app.home2.HomeDataLoader
import kotlinx.coroutines.M_2
import kotlinx.coroutines.withContext
import tech.jalviro.app.dashboard.presentation.fragment.dashboard.vm.DashboardFragmentViewModel
import tech.jalviro.app.datamodel.remote.model.home.HomeFragmentModel

/**
 * Loads the [HomeFragmentModel] on [M_2.b], then publishes it to the UI as a [HomePageContents] event.
 */
suspend fun LoadHomeCoroutine(viewModel: DashboardFragmentViewModel) {
    // Read on the caller's context, before switching dispatchers.
    val homeCache = viewModel.repository.getHomePreferences()

    // Only the loader runs on M_2.b; the result comes back to the caller's context before the
    // event is sent.
    val homeModel: HomeFragmentModel = withContext(M_2.b) {
        HomeDataLoader(homeCache)
    }

    viewModel.sendEvent(HomePageContents(homeModel))
}
