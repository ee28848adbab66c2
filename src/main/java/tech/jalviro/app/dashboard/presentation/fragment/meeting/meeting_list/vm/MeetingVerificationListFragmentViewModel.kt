package tech.jalviro.app.dashboard.presentation.fragment.meeting.meeting_list.vm

import androidx.lifecycle.viewModelScope
import app.error.ui.ErrorEventChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import meeting.MeetingRepository
import verification.MeetingVerificationRepository

internal class MeetingVerificationListFragmentViewModel(
    private val verificationRepository: MeetingVerificationRepository,
    private val meetingRepository: MeetingRepository
) : ErrorEventChannel() {
    /**
     * With the default arguments there is no replay and no buffer, so emit suspends until every
     * current collector has taken the value, and values emitted while nobody collects are lost.
     */
    private val mutableEvents = MutableSharedFlow<Any?>()
    val events = mutableEvents.asSharedFlow()
    fun verifyMeeting(idMeet: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Runs on the IO dispatcher; whatever verifyMeeting returns, null included, is emitted
            // unchanged.
            mutableEvents.emit(verificationRepository.verifyMeeting(idMeet))
        }
    }

}
