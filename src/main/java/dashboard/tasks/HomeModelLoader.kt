/*
 * Builds home data on the IO dispatcher from the repository's inner preferences, then reports it
 * to the view model as a HomeDataPrepared event.
 */
package dashboard.tasks

import app.home2.HomeDataLoader
import app.home2.HomePreferences
import app.state.HomeDataPrepared
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.jalviro.app.dashboard.presentation.fragment.home.vm.HomeFragmentViewModel

class HomeModelLoader(private val model: HomeFragmentViewModel) {
    suspend operator fun invoke() {
        // Throws ClassCastException if the inner repository is not a HomePreferences.
        val homePreferences = model.repository.repository as HomePreferences
        val homeModels = withContext(Dispatchers.IO) {
            HomeDataLoader(this, homePreferences)
        }
        model.handleEvent(
            HomeDataPrepared(homeModels)
        )
    }
}
