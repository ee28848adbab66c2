package app.meetingdetails

import flowutil.FlowCollectors
import tech.jalviro.app.dashboard.presentation.fragment.meeting.meeting_details.MeetingDetailsFragment
import tech.jalviro.app.dashboard.presentation.fragment.meeting.meeting_details.vm.MeetingRequestDetailsFragmentViewModel

class MeetingDetailsViewModelCollector(
    private val fragment: MeetingDetailsFragment,
) {
    suspend fun collectEvents() {
        // The cast requires the fragment's viewModel to be a
        // MeetingRequestDetailsFragmentViewModel; any other type throws ClassCastException.
        FlowCollectors.collectEach((fragment.viewModel as MeetingRequestDetailsFragmentViewModel).responseFlow) {
            ResponseResultHandler(fragment).invoke(it)
        }
    }
}
