/*
 * Submits each PagingData from the view model to the adapter, cancelling superseded submissions.
 */
package app.asha.list

import kotlinx.coroutines.flow.collectLatest

suspend fun AshaListVerifiedFragment.collectPagingData() {
    viewModel.eventFlow.collectLatest { pagingData ->
        ashaListAdapter.submitData(pagingData)
    }
}
