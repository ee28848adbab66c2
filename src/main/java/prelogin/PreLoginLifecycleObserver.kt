/*
 * Runs the pre-login dispatch launcher while the view is STARTED, cancelling it on stop and
 * relaunching it on each start.
 */
package prelogin

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import tech.jalviro.app.auth.presentation.fragment.pre_login.PreLoginFragment

internal suspend fun PreLoginLifecycleObserver(fragment: PreLoginFragment) {
    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        PreLoginDispatchLauncher(fragment, null).invoke(this, null)
    }
}
