/*
 * Forwards every load-state update from the adapter's flow to a PendingLoadStateErrorCollector
 * bound to this fragment.
 */
package app.asha.list

import kotlinx.coroutines.flow.collectLatest

suspend fun AshaListFragment2.collectPendingLoadStateErrors() {
    ashaListAdapter.loadStateFlow.collectLatest(
        PendingLoadStateErrorCollector(
            ashaListFragment = this
        )
    )
}
