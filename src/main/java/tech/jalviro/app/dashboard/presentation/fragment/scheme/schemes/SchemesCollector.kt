package tech.jalviro.app.dashboard.presentation.fragment.scheme.schemes

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.dashboard.schemes.SchemesLaunchCollector
import kotlinx.coroutines.CoroutineScope
import tech.jalviro.app.dashboard.presentation.fragment.scheme.schemes.vm.SchemesFragmentViewModel

/**
 * While the schemes view is STARTED: shows each answer and loads the schemes (again on every
 * return to STARTED, through [loadSchemes]).
 */
internal suspend fun SchemesFragmentViewModel.collect(fragment: SchemesFragment, loadSchemes: () -> Unit) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        @Suppress("UNCHECKED_CAST")
        (SchemesLaunchCollector(fragment, null) as suspend CoroutineScope.() -> Unit)(this)
    }
}
