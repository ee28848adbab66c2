package tabs

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import tech.jalviro.app.dashboard.presentation.fragment.asha_list.AshaListFragment

/**
 * Names the tabs of a pager screen from its title strings ([kind] 29: the ASHA-worker requests).
 */
class TabTitleConfigurator(val kind: Int, private val fragment: AshaListFragment) :
    TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.setText(fragment.tabTitles[position])
    }
}
