package app.dashboard

import app.home.UserFetched
import user.UserRepository
import tech.jalviro.app.dashboard.presentation.fragment.dashboard.vm.DashboardFragmentViewModel
import tech.jalviro.app.datamodel.local.model.user.UserModel

/**
 * Fetches the locally-cached [UserModel] and publishes it to the UI as a [UserFetched] event.
 */
suspend fun LoadUserCoroutine(viewModel: DashboardFragmentViewModel) {
    // If this throws, no UserFetched event is sent.
    val user = (viewModel.preferences.repository as UserRepository).fetchUser()
    viewModel.sendEvent(UserFetched(user))
}
