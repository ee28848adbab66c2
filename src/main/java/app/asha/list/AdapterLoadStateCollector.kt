/*
 * Watches the pending page adapter's load states and hides the loading sheet once the source
 * refresh finishes or fails. It then sets exactly one UI error on the view model: an empty-list
 * message, the refresh error's message, or no error.
 */
package app.asha.list

import androidx.paging.LoadState
import app.launcher.ActivityLauncher
import kotlinx.coroutines.flow.collectLatest
import tech.jalviro.app.datamodel.local.model.ui_error.UIErrorModel

internal suspend fun AdapterLoadStateCollector(fragment: AshaListPendingFragment) {
    // collectLatest drops the handling of a state as soon as a newer one arrives, and it suspends
    // until the calling coroutine is cancelled.
    fragment.ashaListAdapter.loadStateFlow.collectLatest { loadState ->
        if (loadState.source.refresh is LoadState.NotLoading || loadState.source.refresh is LoadState.Error) {
            fragment.showLoadingSheet(false)
        }
        val refresh = loadState.source.refresh
        // Empty list after the last page was loaded.
        if (refresh is LoadState.NotLoading && loadState.append.endOfPaginationReached && fragment.ashaListAdapter.itemCount < 1) {
            fragment.ashaListViewModel.setUiError(UIErrorModel(true, fragment.getString(2131952018)))
        } else if (refresh is LoadState.Error && fragment.ashaListAdapter.itemCount < 1) {
            fragment.ashaListViewModel.setUiError(UIErrorModel(true, ActivityLauncher.errorMessage(refresh.error)))
        } else {
            fragment.ashaListViewModel.setUiError(UIErrorModel.noError())
        }
    }
}
