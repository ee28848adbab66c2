/*
 * Loads the settings model on the IO dispatcher from the view model's repository, which must
 * implement SettingsApi or the cast throws, then passes its actions with the view model to
 * ActionCoroutine.
 */
package app.dashboard.settings

import app.settings.SettingsApi
import app.interaction.ActionCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.jalviro.app.dashboard.presentation.fragment.settings.vm.SettingsFragmentViewModel
import tech.jalviro.app.datamodel.remote.model.settings.SettingsFragmentModel
import ui.SettingsActions

suspend fun runSettingsLoad(viewModel: SettingsFragmentViewModel) {
    val api = viewModel.datastore.repository as SettingsApi

    val model: SettingsFragmentModel =
        withContext(Dispatchers.IO) {
            api.loadSettings()
        }

    val result = SettingsActions(model.actions)
    ActionCoroutine(viewModel, result)
}
