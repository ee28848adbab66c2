/*
 * Maps the adapter's load states onto the loading indicator and the view model's UI error state
 * for ZalmeRoListFragment2.
 */
package app.dashboard.zalmero

import androidx.paging.LoadState
import app.util.errorMessage
import kotlinx.coroutines.flow.collectLatest
import tech.jalviro.app.R
import tech.jalviro.app.datamodel.local.model.ui_error.UIErrorModel

internal suspend fun LoadStateCollector(fragment: ZalmeRoListFragment2) {
    fragment.zalmeRoListAdapter.loadStateFlow.collectLatest { loadState ->
        if (loadState.source.refresh is LoadState.NotLoading || loadState.source.refresh is LoadState.Error)
            // Hides the spinner once the source refresh has finished, whether it succeeded or
            // failed; a Loading refresh leaves it as it is.
            fragment.showLoading(false)

        when {
            // Empty-list case: the refresh is done, append reports no more pages and the adapter
            // holds no items (itemCount 0).
            loadState.source.refresh is LoadState.NotLoading && loadState.append.endOfPaginationReached &&
                fragment.zalmeRoListAdapter.itemCount < 1 -> {
                fragment.viewModel.setUiError(
                    UIErrorModel(
                        showError = true,
                        errorMessage = fragment.getString(R.string.error_empty_desc_text)
                    )
                )
            }
            // A failed refresh becomes a visible error only when nothing is listed; with items
            // already shown it falls to else and clears the error.
            loadState.source.refresh is LoadState.Error && fragment.zalmeRoListAdapter.itemCount < 1 -> {
                val error = (loadState.source.refresh as LoadState.Error).error
                fragment.viewModel.setUiError(
                    UIErrorModel(
                        showError = true,
                        errorMessage = error.errorMessage()
                    )
                )
            }
            else -> {
                // Loading states also land here, so an earlier error is cleared while a refresh is
                // running or after data arrives.
                fragment.viewModel.setUiError(UIErrorModel.noError())
            }
        }
    }
}
