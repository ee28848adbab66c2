package app.auth.ui

import state.LoginState
import tech.jalviro.app.auth.presentation.fragment.login.LoginFragment

/**
 * Shows each login result of the view model on the screen, one at a time.
 */
suspend fun LoginStateObserver(fragment: LoginFragment) {
    fragment.loginViewModel.value.events.collect { state ->
        if (state is LoginState) LoginStateCollector(fragment, null).invoke(state, null)
    }
}
