package app.dashboard

import app.home.UserFetched
import app.interaction.ActionCoroutine
import tech.jalviro.app.dashboard.presentation.fragment.dashboard.vm.DashboardFragmentViewModel
import tech.jalviro.app.datamodel.local.model.user.UserModel

/**
 * Fetches the locally-cached [UserModel] and publishes it to the UI as a [UserFetched] event.
 */
suspend fun LoadUserCoroutine(viewModel: DashboardFragmentViewModel) {
    // If this throws, no UserFetched event is sent.
    val user = viewModel.preferences.fetchUser()
    ActionCoroutine(viewModel, UserFetched(user))
}
