/*
 * Feeds each paging snapshot from the view model into the pending page adapter, dropping any older
 * snapshot.
 */
package app.asha.list

import kotlinx.coroutines.flow.collectLatest

internal suspend fun AshaListItemsCollector(fragment: AshaListPendingFragment) {
    fragment.ashaListViewModel.ashaPagingData.collectLatest { pagingData ->
        fragment.ashaListAdapter.submitData(pagingData)
    }
}
