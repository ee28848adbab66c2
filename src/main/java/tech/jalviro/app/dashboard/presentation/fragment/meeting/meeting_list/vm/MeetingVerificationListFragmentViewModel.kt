package tech.jalviro.app.dashboard.presentation.fragment.meeting.meeting_list.vm

import androidx.lifecycle.viewModelScope
import app.error.ui.ErrorEventChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.analytics.ContextHolder
import app.network2.MeetingVerificationRepository
import events.MeetingVerificationResult
import meeting.verification.fetchAndHandleMeetings
import meeting.verification.loadVerifications
import repository.RepositoryHolder

class MeetingVerificationListFragmentViewModel(
    val verificationRepository: ContextHolder,
    val meetingRepository: RepositoryHolder
) : ErrorEventChannel() {
    /**
     * With the default arguments there is no replay and no buffer, so emit suspends until every
     * current collector has taken the value, and values emitted while nobody collects are lost.
     */
    private val mutableEvents = MutableSharedFlow<Any?>()
    val verifyEvents = mutableEvents.asSharedFlow()
    fun verifyMeeting(idMeet: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Runs on the IO dispatcher; whatever verifyMeeting returns, null included, is emitted
            // unchanged.
            mutableEvents.emit((verificationRepository.apiClient as MeetingVerificationRepository).verifyMeeting(idMeet))
        }
    }

    // Pages of meetings; one value is replayed to a page that starts collecting late.
    internal val _viewEvents = MutableSharedFlow<Any>(replay = 1)
    val pagingFlow = _viewEvents.asSharedFlow()

    // Statistics results for the count card.
    private val results = MutableSharedFlow<Any>(replay = 1)
    val eventFlow = results.asSharedFlow()

    suspend fun handleResource(result: MeetingVerificationResult) {
        results.emit(result)
    }

    /** Starts paging the meetings with [status]. */
    fun fetchMeetings(status: String) {
        viewModelScope.launch { loadVerifications(status) }
    }

    /** Loads the service statistics for the count card. */
    fun fetchStatistics() {
        viewModelScope.launch { fetchAndHandleMeetings() }
    }
}
