package settings

import tech.jalviro.app.dashboard.presentation.fragment.settings.SettingsFragment

internal suspend fun SettingsViewModelObserver(fragment: SettingsFragment) {
    // Each emitted state goes to ItemsUpdater for as long as this collection runs.
    fragment.viewModel.value.state.collect(ItemsUpdater(fragment))
}
