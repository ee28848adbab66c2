/*
 * Lists pending or rejected meetings for one status in a paged list. onCreateView picks the layout
 * and sets listingView, which BaseFragment.onViewCreated uses to attach the header-and-footer
 * adapter and the pull-to-refresh listener. While the view is STARTED, pages go into
 * meetingListAdapter, its load states go to BaseLoadStateHandler to stop the refresh indicator,
 * and the meetings of the status are requested.
 */
package app.meeting.verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.PagingData
import androidx.recyclerview.widget.ConcatAdapter
import app.common.adapter.LoadingStateAdapter
import app.dashboard.adapter.ItemAdapter
import app.databinding2.ListingDetailBaseBinding
import app.databinding2.ListingGridBaseBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import tech.jalviro.app.R
import tech.jalviro.app.dashboard.presentation.fragment.meeting.meeting_list.vm.MeetingVerificationListFragmentViewModel
import tech.jalviro.app.datamodel.remote.model.get_meeting.MeetingModel

/**
 * Pending or rejected meetings, by the "status" argument.
 */
class VerificationListFragment : BaseFragment() {

    val viewModel: MeetingVerificationListFragmentViewModel by viewModels()

    /**
     * This is set in VerificationHiltFragment.onInject. Reading it before injection throws.
     */
    lateinit var meetingListAdapter: ItemAdapter

    /**
     * With no arguments or no "status" argument, the page counts as pending.
     */
    val status: String get() = arguments?.getString("status") ?: "pending"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Only "rejected" gets the grid layout. Any other status, such as "approved", inflates the
        // pending layout.
        return if (status == "rejected") {
            val page = DataBindingUtil.inflate<ListingGridBaseBinding>(inflater, R.layout.fragment_rejected_meeting, container, false)
            page.lifecycleOwner = viewLifecycleOwner
            // This must be set before BaseFragment.onViewCreated runs, or the list gets no layout
            // manager, adapter or refresh listener.
            listingView = page.gridContent
            page.root
        } else {
            val page = DataBindingUtil.inflate<ListingDetailBaseBinding>(inflater, R.layout.fragment_pending_meeting, container, false)
            page.lifecycleOwner = viewLifecycleOwner
            listingView = page.detailContent
            page.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // The block restarts each time the view comes back to STARTED, so the meetings are
            // requested again on every return.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.pagingFlow.collectLatest {
                        @Suppress("UNCHECKED_CAST")
                        onAdapterData(it as PagingData<MeetingModel>)
                    }
                }
                // The indicator turned on below stops once the refresh load is no longer Loading,
                // whether it finished or failed.
                launch { meetingListAdapter.loadStateFlow.collectLatest(BaseLoadStateHandler(this@VerificationListFragment)) }
                viewModel.fetchMeetings(status)
            }
        }
        showRefreshing(true)
        // A meeting opens for verification only for a supervisor on the pending page. Rejected
        // meetings, or a non-supervisor, pass false.
        meetingListAdapter.setClickListener { openMeeting(it, isSupervisor && status == "pending") }
    }

    /**
     * The header and the footer both retry the adapter's failed load.
     */
    override fun createAdapter(): ConcatAdapter = meetingListAdapter.withLoadStateHeaderAndFooter(
        LoadingStateAdapter { meetingListAdapter.retry() },
        LoadingStateAdapter { meetingListAdapter.retry() },
    )

    override fun refreshData() {
        meetingListAdapter.refresh()
    }

    override fun getDefaultViewModel(): Any = viewModel
}
