package meeting.verification

import data.ServiceStatisticsRepository
import events.MeetingVerificationResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.jalviro.app.dashboard.presentation.fragment.meeting.meeting_list.vm.MeetingVerificationListFragmentViewModel

suspend fun MeetingVerificationListFragmentViewModel.fetchAndHandleMeetings() {
    // The cast throws ClassCastException unless source is a ServiceStatisticsRepository.
    val result = (meetingRepository.source as ServiceStatisticsRepository).let {
        withContext(Dispatchers.IO) { it.fetchMeetings() }
    }
    // Runs back on the caller's dispatcher once the IO fetch returns.
    handleResource(MeetingVerificationResult(result))
}
