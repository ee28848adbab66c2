/*
 * Suspends while collecting view model events, handing each one to a new LoginResultHandler.
 */
package app.auth.loginid

import tech.jalviro.app.auth.presentation.fragment.login_id.LoginIdFragment

suspend fun LoginIdFragment.collectViewModelEvents() {
    viewModel.events.collect { event ->
        LoginResultHandler(this, null).invoke(event, null)
    }
}
