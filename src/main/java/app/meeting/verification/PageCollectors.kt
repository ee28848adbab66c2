package app.meeting.verification

import androidx.paging.PagingData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Body run while the approved page is STARTED: pages into the adapter, load states into the
 * refresh indicator, and the request for approved meetings.
 */
internal fun CoroutineScope.collectOnStarted(fragment: MeetingListFragment2) {
    launch {
        fragment.viewModel.pagingFlow.collectLatest {
            @Suppress("UNCHECKED_CAST")
            fragment.meetingListAdapter.submitData(it as PagingData<Any>)
        }
    }
    launch { collectLoadStates(fragment) }
    fragment.viewModel.fetchMeetings("approved")
}
