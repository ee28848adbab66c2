package tech.jalviro.app.dashboard.presentation.fragment.user.logout.vm

import app.auth.AuthDependencies
import app.interaction.SchemeAttachViewModelBase
import app.logout.state.LogoutState
import kotlinx.coroutines.flow.MutableSharedFlow
import repository.RepositoryHolder

/**
 * Logs the user out through the auth dependencies that [logoutUseCase] holds (see LogoutRequest)
 * and hands the outcome to the dialog through [result].
 */
class LogoutFragmentViewModel(authDependencies: AuthDependencies) : SchemeAttachViewModelBase() {

    val logoutUseCase = RepositoryHolder().apply { repository = authDependencies }

    val result = MutableSharedFlow<LogoutState>()

    suspend fun sendResult(state: LogoutState) {
        result.emit(state)
    }
}
