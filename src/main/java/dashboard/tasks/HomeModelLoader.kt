package dashboard.tasks

import app.home2.HomeDataLoader
import app.home2.HomePreferences
import app.state.HomeDataPrepared
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.jalviro.app.dashboard.presentation.fragment.home.vm.HomeFragmentViewModel

class HomeModelLoader(private val model: HomeFragmentViewModel) {
    suspend operator fun invoke() {
        // Throws ClassCastException if the repository holds another preferences type.
        val homePreferences = model.repository.homePreferences as HomePreferences
        // Loading runs on IO, and the result is handed to handleEvent back on the caller's
        // dispatcher.
        val homeModels = withContext(Dispatchers.IO) {
            HomeDataLoader(homePreferences).invoke()
        }
        model.handleEvent(
            HomeDataPrepared(homeModels)
        )
    }
}
