package app.profile.support

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import tech.jalviro.app.dashboard.presentation.fragment.user.profile.ProfileFragment

/**
 * Runs [ResponseCallable] for the fragment each time its view lifecycle reaches STARTED.
 */
internal object ProfileLifecycleLauncher {
    suspend fun launch(fragment: ProfileFragment) {
        // Collection stops when the view drops below STARTED and restarts on return. This call
        // suspends until the lifecycle is destroyed.
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            ResponseCallable(fragment),
        )
    }
}
