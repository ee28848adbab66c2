package app.logout

import F7.A_2
import kotlinx.coroutines.M_2
import logoutstate.LogoutResult
import tech.jalviro.app.dashboard.presentation.fragment.user.logout.vm.LogoutFragmentViewModel

suspend fun LogoutRequest(model: LogoutFragmentViewModel) {
    val repository = model.logoutUseCase.repository
    // Runs the logout request off the caller's dispatcher and hands the outcome to the view model.
    val resource = A_2.X0(M_2.b) { repository.logout() }
    // The result carries the resource together with the message read from that same resource.
    model.sendResult(LogoutResult(resource, resource.message))
}
