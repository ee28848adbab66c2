/*
 * Sends each view model event to a collector for the fragment, cancelling unfinished handling when
 * a newer event arrives.
 */
package app.meeting.verification

import kotlinx.coroutines.flow.collectLatest
import tech.jalviro.app.dashboard.presentation.fragment.meeting.meeting_list.MeetingVerificationListFragment

internal suspend fun handleViewModelEvent(fragment: MeetingVerificationListFragment) {
    fragment.viewModel.eventFlow.collectLatest(ViewModelEventCollector(fragment))
}
