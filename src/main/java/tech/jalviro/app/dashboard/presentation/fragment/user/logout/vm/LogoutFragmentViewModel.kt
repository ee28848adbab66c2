package tech.jalviro.app.dashboard.presentation.fragment.user.logout.vm

import app.analytics.TaggedHolder
import app.interaction.SchemeAttachViewModelBase
import app.logout.state.LogoutState
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Logs the user out through the auth dependencies that [logoutUseCase] holds (see LogoutRequest)
 * and hands the outcome to the dialog through [result].
 */
class LogoutFragmentViewModel(val logoutUseCase: TaggedHolder) : SchemeAttachViewModelBase() {

    val result = MutableSharedFlow<LogoutState>()

    suspend fun sendResult(state: LogoutState) {
        result.emit(state)
    }
}
