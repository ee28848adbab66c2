/*
 * Forwards every value LocationEnableCoroutine sends into this flow's scope to the view model as a
 * StatusEvent. awaitClose keeps the flow open until run's caller is cancelled.
 */
package createmeeting

import event.StatusEvent
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import app.location.LocationEnableCoroutine
import tech.jalviro.app.dashboard.presentation.fragment.meeting.create.vm.CreateMeetingFragmentViewModel

class MeetingStateObserver(private val viewModel: CreateMeetingFragmentViewModel) {

    suspend fun run() {

        channelFlow {
            LocationEnableCoroutine(viewModel.apiService, this).invoke()
            awaitClose {}
        }.collectLatest {

            viewModel.sendEvent(StatusEvent(it))
        }


    }
}
