/*
 * Gets service statistics from the view model's meeting repository on the IO dispatcher, then
 * hands the result, wrapped in a MeetingVerificationResult, to the view model's handleResource.
 */
package meeting.verification

import statistics.ServiceStatisticsRepository
import events.MeetingVerificationResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.jalviro.app.dashboard.presentation.fragment.meeting.meeting_list.vm.MeetingVerificationListFragmentViewModel

suspend fun MeetingVerificationListFragmentViewModel.fetchAndHandleMeetings() {
    // The cast throws ClassCastException if the repository is not a ServiceStatisticsRepository.
    val result = (meetingRepository.repository as ServiceStatisticsRepository).let {
        withContext(Dispatchers.IO) { it.getServiceStatistics() }
    }
    handleResource(MeetingVerificationResult(result))
}
