/*
 * Hosts the meeting tabs. onCreateView inflates and stores the binding. onViewCreated reads
 * isSupervisor from the navigation arguments, hides either the button or the count card, attaches
 * the pager to the tabs and starts the collector. The pager, its pages and the collector all
 * receive the same flag.
 */
package tech.jalviro.app.dashboard.presentation.fragment.meeting.meeting_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding2.HomeBaseBinding
import app.meeting.verification.VerificationHiltFragment
import app.meeting.verification.collectStartedVerification
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch
import tech.jalviro.app.R
import tech.jalviro.app.dashboard.presentation.fragment.meeting.meeting_list.vm.MeetingVerificationListFragmentViewModel

/**
 * Meetings in three tabs (pending, approved, rejected). Supervisors see the pending count;
 * ASHA workers get the button that opens the meeting form.
 */
class MeetingVerificationListFragment : VerificationHiltFragment<HomeBaseBinding>() {

    val viewModel: MeetingVerificationListFragmentViewModel by viewModels()

    /**
     * Order matches the pager's positions 0 to 2; titles are looked up by page index, so an
     * adapter with more pages than titles throws ArrayIndexOutOfBoundsException.
     */
    private val tabTitles = arrayOf(
        R.string.meetingListPendingTab,
        R.string.meetingListApprovedTab,
        R.string.meetingListRejectedTab,
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val inflated = DataBindingUtil.inflate<HomeBaseBinding>(
            inflater, R.layout.fragment_meeting_verification_list, container, false
        )
        inflated.lifecycleOwner = viewLifecycleOwner
        binding = inflated
        return inflated.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args: MeetingVerificationListFragmentArgs by navArgs()
        val isSupervisor = args.isSupervisor
        binding!!.apply {
            // Supervisors lose the fab; everyone else loses homeCardView.
            if (isSupervisor) fab.visibility = View.GONE else homeCardView.visibility = View.GONE
            // Pages are created through childFragmentManager, so they are children of this
            // fragment.
            homePager.adapter = MeetingPagerAdapter(childFragmentManager, lifecycle, isSupervisor)
            // Keeps two pages alive beside the current one, so all three stay created and
            // switching tabs does not rebuild them.
            homePager.offscreenPageLimit = 2
            // attach() must come after the adapter is set; the mediator then makes one tab per
            // page.
            TabLayoutMediator(homeTabs, homePager) { tab, index -> tab.setText(tabTitles[index]) }.attach()
            fab.setOnClickListener {
                findNavController().navigate(
                    MeetingVerificationListFragmentDirections.actionMeetingVerificationListFragmentToCreateMeetingFragment()
                )
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            collectStartedVerification(this@MeetingVerificationListFragment, isSupervisor)
        }
    }
}
