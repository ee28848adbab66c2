/*
 * Handles one combined load state for AshaListFragment2 and hides the loading sheet once the
 * source refresh finishes or fails. It then sets one UI error on viewModel2: an empty-list
 * message, the refresh error's message, or no error.
 */
package app.asha.list

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.launcher.ActivityLauncher
import tech.jalviro.app.datamodel.local.model.ui_error.UIErrorModel

internal fun PendingLoadStateErrorCollector(
    fragment: AshaListFragment2,
    loadState: CombinedLoadStates
) {
    if (loadState.source.refresh is LoadState.NotLoading || loadState.source.refresh is LoadState.Error) {
        fragment.showLoadingSheet(false)
    }
    val refresh = loadState.source.refresh
    // Empty list after the last page was loaded.
    if (refresh is LoadState.NotLoading && loadState.append.endOfPaginationReached && fragment.adapter.itemCount < 1) {
        fragment.viewModel2.setUiError(UIErrorModel(true, fragment.getString(2131952018)))
    } else if (refresh is LoadState.Error && fragment.adapter.itemCount < 1) {
        fragment.viewModel2.setUiError(UIErrorModel(true, ActivityLauncher.errorMessage(refresh.error)))
    } else {
        fragment.viewModel2.setUiError(UIErrorModel.noError())
    }
}
