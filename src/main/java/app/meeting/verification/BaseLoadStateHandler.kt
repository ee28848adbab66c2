package app.meeting.verification

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

/**
 * Stops the refresh indicator once the first page is in or has failed.
 */
class BaseLoadStateHandler(private val fragment: BaseFragment) : suspend (CombinedLoadStates) -> Unit {
    override suspend fun invoke(value: CombinedLoadStates) {
        if (value.source.refresh !is LoadState.Loading) {
            fragment.showRefreshing(false)
        }
    }
}
