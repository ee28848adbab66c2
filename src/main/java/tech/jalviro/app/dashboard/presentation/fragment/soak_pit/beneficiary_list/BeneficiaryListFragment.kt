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
import fragment.base.BaseBindingFragment
import app.dashboard.zalmero.BeneficiaryListFragmentArgs
import app.databinding2.ShimmerTabsBaseBinding
import extensions.hide
import h3.l_2
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import tech.jalviro.app.dashboard.presentation.fragment.soak_pit.beneficiary_list.vm.ZalmeRoListFragmentViewModel

class BeneficiaryListFragment : BaseBindingFragment<ShimmerTabsBaseBinding>() {
    // string resources of the tab titles
    val tabTitles = arrayOf(2131951955, 2131951697, 2131951966)
    private val viewModel: ZalmeRoListFragmentViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = ShimmerTabsBaseBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        val args: BeneficiaryListFragmentArgs by navArgs()
        val isSupervisor = args.isSupervisor
        binding.apply {
            // Supervisors see the count card but no add button; everyone else gets the opposite.
            if (!isSupervisor) countCardLayout.hide() else addZalmeroBtn.hide()
            viewPager.adapter = ViewPagerAdapter(childFragmentManager, lifecycle, isSupervisor)
            // With three pages, a limit of 2 keeps every page alive while tabs change.
            viewPager.offscreenPageLimit = 2
            l_2(
                tabLayout,
                viewPager,
            ) { tab, index ->
                tab.setText(tabTitles[index])
            }.a()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Values are discarded; collecting only keeps the state flow running until the view is
            // destroyed.
            viewModel
                .getState(isSupervisor)
                .collectLatest { }
        }
        binding.addZalmeroBtn.setOnClickListener {
            findNavController().navigate(
                BeneficiaryListFragmentDirections.actionBeneficiaryListFragmentToAddLeadFragment(),
            )
        }
    }
}
