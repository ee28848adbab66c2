/*
 * Feeds each paging snapshot from viewModel2 into the fragment's adapter, dropping any older
 * snapshot.
 */
package app.asha.list

import kotlinx.coroutines.flow.collectLatest

internal suspend fun PendingItemsCollector(fragment: AshaListFragment2) {
    fragment.viewModel2.ashaPagingData.collectLatest { pagingData ->
        fragment.adapter.submitData(pagingData)
    }
}
