/*
 * Shows soak pit beneficiaries in three tabs over a ViewPager. The isSupervisor navigation
 * argument decides the layout: supervisors get the count card and no add button, and other users
 * the reverse. The same flag goes to the pager adapter and to BeneficiaryStartCollector. The add
 * button navigates to the add form.
 */
package tech.jalviro.app.dashboard.presentation.fragment.soak_pit.beneficiary_list

import adapter.ViewPagerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.dashboard.zalmero.BeneficiaryListBaseFragment
import app.dashboard.zalmero.BeneficiaryStartCollector
import app.dashboard.zalmero.BeneficiaryListFragmentArgs
import app.databinding2.ShimmerTabsBaseBinding
import com.google.android.material.tabs.TabLayoutMediator
import views.ActivityLauncher.hideView
import kotlinx.coroutines.launch
import tech.jalviro.app.dashboard.presentation.fragment.soak_pit.beneficiary_list.vm.ZalmeRoListFragmentViewModel

class BeneficiaryListFragment : BeneficiaryListBaseFragment<ShimmerTabsBaseBinding>() {
    // string resources of the tab titles
    val tabTitles = arrayOf(2131951955, 2131951697, 2131951966)
    val viewModel: ZalmeRoListFragmentViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding is nullable and set here; later code reads it with !!.
        binding = ShimmerTabsBaseBinding.inflate(inflater, container, false)
        binding!!.lifecycleOwner = viewLifecycleOwner
        return binding!!.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        val args: BeneficiaryListFragmentArgs by navArgs()
        val isSupervisor = args.isSupervisor
        binding!!.apply {
            // For example, isSupervisor = false hides the count card and keeps the add button
            // visible.
            if (!isSupervisor) hideView(countCardLayout) else hideView(addZalmeroBtn)
            viewPager.adapter = ViewPagerAdapter(childFragmentManager, lifecycle, isSupervisor)
            // With three tabs, a limit of 2 keeps every page alive from any tab.
            viewPager.offscreenPageLimit = 2
            TabLayoutMediator(
                tabLayout,
                viewPager,
            ) { tab, index ->
                tab.setText(tabTitles[index])
            }.attach()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Supervisors get the count card; runs while the view is at least STARTED.
            BeneficiaryStartCollector(this@BeneficiaryListFragment, isSupervisor)
        }
        // Only non-supervisors can reach this, because supervisors have the button hidden.
        binding!!.addZalmeroBtn.setOnClickListener {
            findNavController().navigate(
                BeneficiaryListFragmentDirections.actionBeneficiaryListFragmentToAddLeadFragment(),
            )
        }
    }
}
