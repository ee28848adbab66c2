/*
 * Builds the pages of a soak-pit list pager, one fragment per position, and gives each page the
 * list's supervisor flag as its isSupervisor argument.
 */
package adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.dashboard.zalmero.ZalmeRoListBindingFragment
import app.dashboard.zalmero.ZalmeRoListFragment
import app.dashboard.zalmero.ZalmeRoListFragment2

/**
 * Pages of the soak-pit list: pending, approved, rejected. Each page gets the isSupervisor
 * argument of the list.
 */
class ViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val isSupervisor: Boolean,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * The count is fixed at three, so positions 0, 1 and 2 are the only ones the pager asks
     * createFragment for.
     */
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment {
        // Position 2 and any larger position fall to the else branch.
        val page = when (position) {
            0 -> ZalmeRoListFragment()
            1 -> ZalmeRoListFragment2()
            else -> ZalmeRoListBindingFragment()
        }
        page.arguments = bundleOf("isSupervisor" to isSupervisor)
        return page
    }
}
