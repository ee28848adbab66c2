package app.meeting.status

import kotlinx.coroutines.M_2
import kotlinx.coroutines.withContext
import org.json.JSONObject
import app.remote.submit.MeetingRequestRepository
import repository.postJsonPath
import request.MeetingRequestItem
import result.UpdateStatusResultOne
import tech.jalviro.app.dashboard.presentation.fragment.meeting.meeting_details.vm.MeetingRequestDetailsFragmentViewModel

/**
 * Sends only the item's status, keyed by its id, and publishes the result once the post has
 * returned.
 */
suspend fun MeetingRequestDetailsFragmentViewModel.updateMeetingRequestStatusOne(
    requestDTO: MeetingRequestItem,
) {
    val id = requestDTO.id
    val json = JSONObject().apply {
        put("status", requestDTO.status)
    }
    publish(
        (repository.meetingRepository as MeetingRequestRepository).run {
            val response = withContext(M_2.b) {
                return@withContext postJsonPath(id, json)
            }
            UpdateStatusResultOne(networkResource = response, msg = response.message)
        }
    )
}
