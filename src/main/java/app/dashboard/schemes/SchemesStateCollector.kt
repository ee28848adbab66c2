/*
 * Collects the view-model events of the schemes fragment and passes each SchemesResponse to
 * SchemesResultObserver. All other events are skipped.
 */
package app.dashboard.schemes

import app.schemes.SchemesResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import tech.jalviro.app.dashboard.presentation.fragment.scheme.schemes.SchemesFragment

/**
 * Shows every schemes answer the view model emits through [SchemesResultObserver].
 */
internal class SchemesStateCollector(
    private val fragment: SchemesFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends until the flow completes or the calling coroutine is cancelled, so
        // invoke only returns at one of those points.
        fragment.viewModel.events.collect {
            if (it is SchemesResponse) {
                // Each response gets a new SchemesResultObserver, which is invoked right away, so
                // responses are handled one at a time in order.
                @Suppress("UNCHECKED_CAST")
                (SchemesResultObserver(fragment, null) as suspend (SchemesResponse) -> Unit)(it)
            }
        }
    }
}
