/*
 * Runs the FetchLauncher block on the fragment's view lifecycle through repeatOnLifecycle, so it
 * restarts each time the view reaches STARTED and is cancelled when it drops below.
 */
package app.meetingdetails

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import tech.jalviro.app.dashboard.presentation.fragment.meeting.meeting_details.MeetingDetailsFragment

class MeetingDetailsLifecycleCollector(
    private val fragment: MeetingDetailsFragment,
) {
    suspend fun collectLifecycle() {
        // This call suspends until the view lifecycle is destroyed.
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            @Suppress("UNCHECKED_CAST")
            (FetchLauncher(fragment, null) as suspend CoroutineScope.() -> Unit)(this)
        }
    }
}
