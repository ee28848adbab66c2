/*
 * Runs the verification collection while the fragment's view is at least started. It restarts on
 * each start, and the call suspends until the view lifecycle is destroyed.
 */
package app.meeting.verification

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import tech.jalviro.app.dashboard.presentation.fragment.meeting.meeting_list.MeetingVerificationListFragment

internal suspend fun collectStartedVerification(
    fragment: MeetingVerificationListFragment,
    forVerification: Boolean
) = fragment.viewLifecycleOwner.run {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectVerification(fragment, forVerification)
    }
}
