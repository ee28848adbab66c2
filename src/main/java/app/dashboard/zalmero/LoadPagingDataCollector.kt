/*
 * Submits each PagingData from the view model's flow to the fragment's adapter.
 */
package app.dashboard.zalmero

import kotlinx.coroutines.flow.collectLatest

internal suspend fun LoadPagingDataCollector(fragment: ZalmeRoListFragment2) {
    fragment.viewModel.flow.collectLatest {
        fragment.zalmeRoListAdapter.submitData(it)
    }
}
