/*
 * Collects the adapter's load states, cancelling the previous handling whenever a newer state
 * arrives.
 */
package app.meeting.verification

import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectLoadStates(fragment: MeetingListFragment2) {
    fragment.meetingListAdapter.loadStateFlow.collectLatest(BaseLoadStateHandler(fragment))
}
