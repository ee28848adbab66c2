/*
 * Passes each view-model event to PreLoginStateCollector, suspending while collection runs.
 */
package prelogin

import tech.jalviro.app.auth.presentation.fragment.pre_login.PreLoginFragment

internal suspend fun PreLoginViewModelObserver(fragment: PreLoginFragment) {
    fragment.viewModel.events.collect { PreLoginStateCollector(fragment, null).invoke(it, null) }
}
