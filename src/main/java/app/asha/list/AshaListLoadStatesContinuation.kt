/*
 * Turns each adapter load-state update into loading and error UI. When refresh finishes, loading
 * stops, and an empty list gets either a no-data message or the refresh error's message.
 */
package app.asha.list

import androidx.paging.LoadState
import app.util.ActivityLauncher
import kotlinx.coroutines.flow.collectLatest
import tech.jalviro.app.R
import tech.jalviro.app.datamodel.local.model.ui_error.UIErrorModel

suspend fun AshaListVerifiedFragment.collectLoadStates() {
    ashaListAdapter.loadStateFlow.collectLatest { loadState ->
        when (loadState.source.refresh) {
            is LoadState.NotLoading, is LoadState.Error -> {
                setLoading(isLoading = false)
            }

            else -> {}
        }
        // Example: refresh NotLoading, append at its end and 0 items shows no_data_found; one item
        // or more clears the error instead.
        if (loadState.source.refresh is LoadState.NotLoading &&
            loadState.append.endOfPaginationReached && ashaListAdapter.itemCount < 1
        ) {
            viewModel.setUiError(
                UIErrorModel(
                    true,
                    getString(R.string.no_data_found)
                )
            )
        } else {
            // Only reached when the load has not finished empty; an error while items are already
            // shown is not reported.
            if (loadState.source.refresh is LoadState.Error && ashaListAdapter.itemCount < 1) {
                viewModel.setUiError(
                    UIErrorModel(
                        true,
                        ActivityLauncher.getErrorMessage(
                            (loadState.source.refresh as LoadState.Error)
                                .error
                        )
                    )
                )
            } else {
                viewModel.setUiError(UIErrorModel.noError())
            }
        }
    }
}
