/*
 * Fetches the user through the view model's use case and reports it as a UserFetched event.
 */
package dashboard.tasks

import app.state.UserFetched
import tech.jalviro.app.dashboard.presentation.fragment.home.vm.HomeFragmentViewModel

class UserModelLoader(private val model: HomeFragmentViewModel) {
    suspend operator fun invoke() = model.handleEvent(
        UserFetched(model.useCase.fetch()))
}
