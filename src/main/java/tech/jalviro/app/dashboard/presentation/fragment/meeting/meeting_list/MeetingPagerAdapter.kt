/*
 * Supplies the three pages of a ViewPager2. Each createFragment call makes a new fragment for its
 * position and gives it the supervisor flag and that tab's status string.
 */
package tech.jalviro.app.dashboard.presentation.fragment.meeting.meeting_list

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.meeting.verification.MeetingListFragment2
import app.meeting.verification.VerificationListFragment

/**
 * Pages of the meeting list: pending, approved, rejected.
 */
class MeetingPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val isSupervisor: Boolean,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment {
        // Position 1 uses MeetingListFragment2; positions 0 and 2 share VerificationListFragment
        // and differ only by status, e.g. position 2 gets "rejected".
        val page: Fragment = if (position == 1) MeetingListFragment2() else VerificationListFragment()
        page.arguments = bundleOf(
            "isSupervisor" to isSupervisor,
            "status" to if (position == 0) "pending" else if (position == 1) "approved" else "rejected",
        )
        return page
    }
}
