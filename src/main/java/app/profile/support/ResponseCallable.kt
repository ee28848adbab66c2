package app.profile.support

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tech.jalviro.app.dashboard.presentation.fragment.user.profile.ProfileFragment

/**
 * The profile's work while its view is STARTED: renders each profile state and reads the stored
 * user.
 */
internal fun ResponseCallable(fragment: ProfileFragment): suspend CoroutineScope.() -> Unit = {
    launch { ProfileStateCollector.collect(fragment) }
    fragment.viewModel.loadProfile()
}
