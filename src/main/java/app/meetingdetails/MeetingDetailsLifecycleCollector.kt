package app.meetingdetails

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.E_2
import tech.jalviro.app.dashboard.presentation.fragment.meeting.meeting_details.MeetingDetailsFragment

class MeetingDetailsLifecycleCollector(
    private val fragment: MeetingDetailsFragment,
) {
    suspend fun collectLifecycle() {
        // Bound to the view lifecycle rather than the fragment's own, with STARTED as the given
        // state.
        E_2.r(fragment.viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED) {
            FetchLauncher(fragment).invoke(this)
        }
    }
}
