package app.meeting.verification

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.RefreshListBinding
import tech.jalviro.app.datamodel.remote.model.get_meeting.MeetingModel

/**
 * One page of the meeting list: a pull-to-refresh list whose adapter comes from
 * [createAdapter]. Arguments: "isSupervisor" and "status".
 */
abstract class BaseFragment : VerificationHiltFragment<Any>() {

    var listingView: RefreshListBinding? = null

    val isSupervisor: Boolean get() = arguments?.getBoolean("isSupervisor") ?: false

    abstract fun createAdapter(): ConcatAdapter

    abstract fun refreshData()

    abstract fun getDefaultViewModel(): Any

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listingView?.let { host ->
            host.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            host.recyclerView.adapter = createAdapter()
            host.swipeRefresh.setOnRefreshListener { refreshData() }
        }
    }

    fun setRefreshEnabled(enabled: Boolean) {
        listingView?.swipeRefresh?.isEnabled = enabled
    }

    fun showRefreshing(refreshing: Boolean) {
        listingView?.swipeRefresh?.isRefreshing = refreshing
    }

    /** Opens a tapped meeting; a supervisor verifies the pending ones. */
    fun openMeeting(item: Any, forVerification: Boolean) {
        findNavController().navigate(ActionToMeetingRequestDetails(item as MeetingModel, forVerification))
    }
}

/** Retry of a failed page load, for the header ([id] 0) or the footer (1). */
class RetryCallback(private val fragment: MeetingListFragment2, private val id: Int) : () -> Unit {
    override fun invoke() {
        fragment.meetingListAdapter.retry()
    }
}
