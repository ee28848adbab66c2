/*
 * Collects the fragment view model's responseFlow and hands each MeetingDetailsResponse to a new
 * ResponseResultHandler for the fragment; being a suspend function of CoroutineScope, it can be
 * launched as a coroutine block.
 */
package app.meetingdetails

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import meetingstate.MeetingDetailsResponse
import tech.jalviro.app.dashboard.presentation.fragment.meeting.meeting_details.MeetingDetailsFragment
import tech.jalviro.app.dashboard.presentation.fragment.meeting.meeting_details.vm.MeetingRequestDetailsFragmentViewModel

class MeetingDetailsViewModelCollector(
    private val fragment: MeetingDetailsFragment,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Accepts a continuation only to match the two-argument call shape used elsewhere; the value
     * is dropped.
     */
    constructor(fragment: MeetingDetailsFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = collectEvents()

    /**
     * Handles one response at a time in emission order and suspends until the flow ends or is
     * cancelled; a view model of any other class throws here.
     */
    suspend fun collectEvents() {
        (fragment.viewModel as MeetingRequestDetailsFragmentViewModel).responseFlow.collect {
            @Suppress("UNCHECKED_CAST")
            (ResponseResultHandler(fragment, null) as suspend (MeetingDetailsResponse) -> Unit)(it)
        }
    }
}
