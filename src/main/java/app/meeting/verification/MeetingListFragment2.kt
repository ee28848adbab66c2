/*
 * Hosts a paged meeting list. `onCreateView` inflates the layout and gives its listing host to the
 * base class. `onViewCreated` collects data only while the view is started, turns on
 * pull-to-refresh and opens a meeting on click. `createAdapter` wraps the items with retrying
 * load-state rows, and `refreshData` reloads the pages.
 */
package app.meeting.verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import app.dashboard.adapter.ItemAdapter
import app.databinding2.ListingHostBinding2
import kotlinx.coroutines.launch
import app.common.adapter.LoadingStateAdapter as ListLoadStateAdapter
import tech.jalviro.app.dashboard.presentation.fragment.meeting.meeting_list.vm.MeetingVerificationListFragmentViewModel

class MeetingListFragment2 : BaseFragment() {
    val viewModel: MeetingVerificationListFragmentViewModel by viewModels()

    companion object {
        // The header retry callback gets 0 and the footer gets 1.
        const val INITIAL_STATE = 0
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = ListingHostBinding2.inflate(inflater, container, false)
        // Ties binding observers to the view's lifecycle, so they stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        listingView = binding.listingHost

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        viewLifecycleOwner.lifecycleScope.launch {
            // The block restarts each time the view reaches STARTED and is cancelled when the view
            // stops.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectOnStarted(this@MeetingListFragment2)
            }
        }

        setRefreshEnabled(true)



        meetingListAdapter.setClickListener { openMeeting(it, false) }

    }



    /**
     * This must be assigned before `onViewCreated` or `createAdapter` reads it; otherwise Kotlin
     * throws UninitializedPropertyAccessException.
     */
    lateinit var meetingListAdapter: ItemAdapter

    override fun createAdapter(): ConcatAdapter {
        return meetingListAdapter.run {
            this.withLoadStateHeaderAndFooter(
                ListLoadStateAdapter(RetryCallback(this@MeetingListFragment2, INITIAL_STATE)),
                ListLoadStateAdapter(RetryCallback(this@MeetingListFragment2, INITIAL_STATE + 1))
            )
        }
    }

    override fun refreshData() {
        meetingListAdapter.refresh()
    }

    override fun getDefaultViewModel(): Any {
        return viewModel
    }


}
