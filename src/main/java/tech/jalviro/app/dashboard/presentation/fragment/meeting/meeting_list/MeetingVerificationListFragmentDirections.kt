/*
 * Navigation from the meeting list: its single action opens the create-meeting form and carries no
 * arguments, so its bundle is empty.
 */
package tech.jalviro.app.dashboard.presentation.fragment.meeting.meeting_list

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import tech.jalviro.app.R

class MeetingVerificationListFragmentDirections private constructor() {
    companion object {
        fun actionMeetingVerificationListFragmentToCreateMeetingFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_meetingVerificationListFragment_to_createMeetingFragment)
    }
}
