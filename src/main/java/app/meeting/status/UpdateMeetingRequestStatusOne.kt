/*
 * Sends a confirm request's status to the path for its id through the meeting request repository
 * on the IO dispatcher. It then publishes the network resource and its message wrapped in a
 * VerifiedResponse.
 */
package app.meeting.status

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import app.remote.submit.MeetingRequestRepository
import repository.postJsonPath
import app.interaction.ConfirmMeetingRequest as MeetingRequestItem
import meetingstate.VerifiedResponse as UpdateStatusResultOne
import tech.jalviro.app.dashboard.presentation.fragment.meeting.meeting_details.vm.MeetingRequestDetailsFragmentViewModel

suspend fun MeetingRequestDetailsFragmentViewModel.updateMeetingRequestStatusOne(
    requestDTO: MeetingRequestItem,
) {
    val id = requestDTO.id
    // The posted body holds only the status field; the id travels in the path.
    val json = JSONObject().apply {
        put("status", requestDTO.status)
    }
    publish(
        (repository.repository as MeetingRequestRepository).run {
            val response = withContext(Dispatchers.IO) {
                return@withContext postJsonPath(id, json)
            }
            UpdateStatusResultOne(networkResource = response, msg = response.message)
        }
    )
}
