/*
 * Runs ScopeLauncher in the repeat scope whenever the settings view reaches STARTED;
 * repeatOnLifecycle cancels it on stop and suspends until the view is destroyed.
 */
package settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import tech.jalviro.app.dashboard.presentation.fragment.settings.SettingsFragment

internal suspend fun SettingsLifecycleObserver(fragment: SettingsFragment) {
    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        @Suppress("UNCHECKED_CAST")
        (ScopeLauncher(fragment, null) as suspend CoroutineScope.() -> Unit)(this)
    }
}
