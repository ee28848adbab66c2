package app.logout

import app.auth.AuthDependencies
import app.auth.clearSession
import app.logout.state.LogoutState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.jalviro.app.dashboard.presentation.fragment.user.logout.vm.LogoutFragmentViewModel

suspend fun LogoutRequest(model: LogoutFragmentViewModel) {
    val repository = model.logoutUseCase.repository
    // Runs the logout request off the caller's dispatcher and hands the outcome to the view model.
    val resource = withContext(Dispatchers.IO) { clearSession(repository as AuthDependencies) }
    // The result carries the resource together with the message read from that same resource.
    model.sendResult(LogoutState(resource, resource.message))
}
