/*
 * Arguments of the meeting list screen: fromBundle reads isSupervisor and defaults to false when
 * the key is absent, and toBundle writes it back under the same key.
 */
package tech.jalviro.app.dashboard.presentation.fragment.meeting.meeting_list

import android.os.Bundle
import androidx.navigation.NavArgs

data class MeetingVerificationListFragmentArgs(
    val isSupervisor: Boolean = false,
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putBoolean("isSupervisor", isSupervisor) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MeetingVerificationListFragmentArgs {
            bundle.classLoader = MeetingVerificationListFragmentArgs::class.java.classLoader
            val isSupervisor = if (bundle.containsKey("isSupervisor")) bundle.getBoolean("isSupervisor") else false
            return MeetingVerificationListFragmentArgs(isSupervisor)
        }
    }
}
