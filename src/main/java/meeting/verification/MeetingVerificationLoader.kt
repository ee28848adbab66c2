/*
 * Builds a paged stream of meeting verifications for one filter string, 16 items per page, caches
 * it in the view model's scope and forwards every emitted page into the view model's event flow.
 */
package meeting.verification

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.emitAll
import tech.jalviro.app.dashboard.presentation.fragment.meeting.meeting_list.vm.MeetingVerificationListFragmentViewModel

suspend fun MeetingVerificationListFragmentViewModel.loadVerifications(filter: String) {
    val config = PagingConfig(pageSize = 16)
    // Pager calls this each time it needs a paging source, and each call creates a new one.
    val factory = {
        MeetingVerificationPagingSource(
            meetingRepo = verificationRepository.apiClient as app.network2.MeetingVerificationRepository,
            params = filter,
        )
    }

    val pagedFlow = Pager(config) { factory() }.flow
        .cachedIn(viewModelScope)
    // emitAll collects the whole paged flow, so this function stays suspended for as long as that
    // flow keeps emitting.
    _viewEvents.emitAll(pagedFlow)
}
