/*
 * Each confirm or decline event starts its own coroutine in viewModelScope and runs the
 * status-update helper for that kind. publish emits a response to every current collector of
 * responseFlow.
 */
package tech.jalviro.app.dashboard.presentation.fragment.meeting.meeting_details.vm

import androidx.lifecycle.viewModelScope
import app.interaction.ConfirmMeetingRequest
import app.interaction.DeclineMeetingRequest
import app.interaction.SchemeAttachViewModelBase
import app.meeting.status.updateMeetingRequestStatusOne
import app.meeting.status.updateMeetingRequestStatusTwo
import banner.BannerDataHolder
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import meetingstate.MeetingDetailsResponse

/**
 * Confirms or declines a meeting and hands the result to the details screen through
 * [responseFlow].
 */
class MeetingRequestDetailsFragmentViewModel(
    val repository: BannerDataHolder,
) : SchemeAttachViewModelBase() {

    /**
     * With no replay and no buffer, emit waits until every subscriber has taken the response, and
     * a response published while nothing collects is lost.
     */
    private val responses = MutableSharedFlow<MeetingDetailsResponse>()
    val responseFlow = responses.asSharedFlow()

    fun handleEvent(event: Any) {
        // Events of any other type are ignored; each tap launches separately, so two quick taps
        // can run two updates at once.
        when (event) {
            is ConfirmMeetingRequest -> viewModelScope.launch { updateMeetingRequestStatusOne(event) }
            is DeclineMeetingRequest -> viewModelScope.launch { updateMeetingRequestStatusTwo(event) }
        }
    }

    suspend fun publish(response: MeetingDetailsResponse) {
        responses.emit(response)
    }
}
