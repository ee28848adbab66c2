/*
 * Maps the list adapter's paging load states to the progress indicator and to an error model sent
 * to the view model.
 */
package app.dashboard.zalmero

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.util.errorMessage
import tech.jalviro.app.R
import tech.jalviro.app.datamodel.local.model.ui_error.UIErrorModel

suspend fun ZalmeRoListFragment.zalmeRoLoadStateHandler(loadState: CombinedLoadStates) {
  when (loadState.source.refresh) {
    is LoadState.NotLoading, is LoadState.Error -> showProgress(false)
    else -> {}
  }
  // For example, with refresh NotLoading, append at its end and 0 items, the empty message is
  // sent; with 3 items, noError is sent instead.
  if (loadState.source.refresh is LoadState.NotLoading && loadState.append.endOfPaginationReached && zalmeRoListAdapter.itemCount < 1) {
    viewModel.send(UIErrorModel(showError = true, errorMessage = getString(R.string.msg_no_item_found)))
  } else if (loadState.source.refresh is LoadState.Error && zalmeRoListAdapter.itemCount < 1) {
    // Shown only when nothing is listed; a failed refresh over existing items falls through to
    // noError.
    viewModel.send(UIErrorModel(showError = true, errorMessage =
    (loadState.source.refresh as LoadState.Error).error.errorMessage()))
  } else {
    viewModel.send(UIErrorModel.noError())
  }
}
