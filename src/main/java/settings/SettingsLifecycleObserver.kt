package settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import tech.jalviro.app.dashboard.presentation.fragment.settings.SettingsFragment

internal suspend fun SettingsLifecycleObserver(fragment: SettingsFragment) {
    // Tied to the view lifecycle: cancelled on stop and relaunched when STARTED again.
    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        ScopeLauncher(fragment)
    }
}
