/*
 * Sends a decline request's status to the path for its id through the meeting request repository
 * on the IO dispatcher. It then publishes the network resource and its message wrapped in a
 * RejectedResponse.
 */
package app.meeting.status

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import app.remote.submit.MeetingRequestRepository
import repository.postJsonPath
import app.interaction.DeclineMeetingRequest as MeetingRequestItemTwo
import meetingstate.RejectedResponse as UpdateStatusResultTwo
import tech.jalviro.app.dashboard.presentation.fragment.meeting.meeting_details.vm.MeetingRequestDetailsFragmentViewModel

suspend fun MeetingRequestDetailsFragmentViewModel.updateMeetingRequestStatusTwo(
    requestDTO: MeetingRequestItemTwo,
) {
    val id = requestDTO.id
    // Only the status is sent in the body; the id selects the path.
    val json = JSONObject().apply {
        put("status", requestDTO.status)
    }
    publish(
        (repository.repository as MeetingRequestRepository).run {
            val response = withContext(Dispatchers.IO) {
                return@withContext postJsonPath(id, json)
            }
            UpdateStatusResultTwo(networkResource = response, msg = response.message)
        }
    )
}
