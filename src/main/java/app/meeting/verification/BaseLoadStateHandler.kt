package app.meeting.verification

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stops the refresh indicator once the first page is in or has failed.
 */
class BaseLoadStateHandler(private val fragment: BaseFragment) : FlowCollector<CombinedLoadStates> {
    override suspend fun emit(value: CombinedLoadStates) {
        if (value.source.refresh !is LoadState.Loading) {
            fragment.showRefreshing(false)
        }
    }
}
