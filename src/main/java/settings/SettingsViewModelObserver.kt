/*
 * Hands each settings view-model event to the ItemsUpdater result, obtained anew per event and
 * called as a suspend function.
 */
package settings

import tech.jalviro.app.dashboard.presentation.fragment.settings.SettingsFragment

internal suspend fun SettingsViewModelObserver(fragment: SettingsFragment) {
    @Suppress("UNCHECKED_CAST")
    fragment.viewModel.value.events.collect { (ItemsUpdater(fragment, null) as suspend (Any) -> Unit)(it) }
}
