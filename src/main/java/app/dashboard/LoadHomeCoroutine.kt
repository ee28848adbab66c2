package app.dashboard

import app.home.HomePageContents
import app.home2.HomeDataLoader
import app.home2.HomePreferences
import app.interaction.ActionCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.jalviro.app.dashboard.presentation.fragment.dashboard.vm.DashboardFragmentViewModel
import tech.jalviro.app.datamodel.remote.model.home.HomeFragmentModel

/**
 * Loads the [HomeFragmentModel] on [Dispatchers.IO], then publishes it to the UI as a [HomePageContents] event.
 */
suspend fun LoadHomeCoroutine(viewModel: DashboardFragmentViewModel) {
    // Read on the caller's context, before switching dispatchers.
    val homeCache = viewModel.repository.repository as HomePreferences

    // Only the loader runs on Dispatchers.IO; the result comes back to the caller's context before the
    // event is sent.
    val homeModel: HomeFragmentModel = withContext(Dispatchers.IO) {
        HomeDataLoader(this, homeCache)
    }

    ActionCoroutine(viewModel, HomePageContents(homeModel))
}
