package app.dashboard.settings

import app.settings.SettingsApi
import app.settings.SettingsLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.jalviro.app.dashboard.presentation.fragment.settings.vm.SettingsFragmentViewModel
import tech.jalviro.app.datamodel.remote.model.settings.SettingsFragmentModel

suspend fun runSettingsLoad(viewModel: SettingsFragmentViewModel) {
    val api = viewModel.holder.value as SettingsApi

    // Loading runs on the IO dispatcher; the actions are published afterwards, back on the
    // caller's context.
    val model: SettingsFragmentModel =
        withContext(Dispatchers.IO) {
            SettingsLoader(api)
        }

    val result = SettingsActions(model.actions)
    viewModel.publish(result)
}
