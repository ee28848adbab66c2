package app.dashboard.logout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import tech.jalviro.app.dashboard.presentation.fragment.user.logout.LogoutFragment

/**
 * While the dialog's view is at least STARTED, watches the view model's logout results.
 */
@Suppress("UNCHECKED_CAST")
suspend fun LogoutCollector(fragment: LogoutFragment) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(
        Lifecycle.State.STARTED, LogoutObserverLauncher(fragment, null) as suspend CoroutineScope.() -> Unit
    )
}

/**
 * Hands each logout result to [LogoutResultCollector].
 */
@Suppress("UNCHECKED_CAST")
suspend fun LogoutFlowCollector(fragment: LogoutFragment) {
    val onResult = LogoutResultCollector(fragment, null) as suspend (Any?) -> Unit
    fragment.viewModel.value.result.collect { onResult(it) }
}
