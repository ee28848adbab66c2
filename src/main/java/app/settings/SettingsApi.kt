package app.settings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.EmptyCoroutineContext
import tech.jalviro.app.datamodel.remote.model.settings.SettingsFragmentModel

/**
 * Source of the settings menu. The menu is a fixed list built by [SettingsLoader]; nothing is
 * fetched from the server.
 */
class SettingsApi {

    @Suppress("UNCHECKED_CAST")
    suspend fun loadSettings(): SettingsFragmentModel = withContext(
        EmptyCoroutineContext,
        SettingsLoader(2, null) as suspend CoroutineScope.() -> SettingsFragmentModel
    )
}
