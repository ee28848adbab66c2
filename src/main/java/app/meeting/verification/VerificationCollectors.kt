/*
 * Shows supervisors the count of meetings that wait for their verification. collectVerification
 * starts the shimmer, launches handleViewModelEvent and asks the view model for the statistics.
 * ViewModelEventCollector takes a MeetingVerificationResult, stops and hides the shimmer, then,
 * unless the answer failed, writes the pending count into the title and shows the count card.
 */
package app.meeting.verification

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import events.MeetingVerificationResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tech.jalviro.app.R
import tech.jalviro.app.dashboard.presentation.fragment.meeting.meeting_list.MeetingVerificationListFragment
import tech.jalviro.app.datamodel.remote.model.common.ResponseModel
import tech.jalviro.app.datamodel.remote.model.service_statistics.ServiceStatisticsModel

/**
 * Supervisors only: loads the service statistics and shows the pending-meeting count.
 */
internal fun CoroutineScope.collectVerification(fragment: MeetingVerificationListFragment, forVerification: Boolean) {
    // A page that is not for verification returns here, before it starts the shimmer or requests
    // the statistics.
    if (!forVerification) return
    fragment.binding?.homeShimmerLayout?.apply {
        visibility = View.VISIBLE
        startShimmer()
    }
    launch { handleViewModelEvent(fragment) }
    fragment.viewModel.fetchStatistics()
}

/**
 * Puts the pending count of a statistics answer on the count card.
 */
class ViewModelEventCollector(private val fragment: MeetingVerificationListFragment) : suspend (Any) -> Unit {
    override suspend fun invoke(value: Any) {
        // Any other event is ignored, and the shimmer keeps running.
        if (value !is MeetingVerificationResult) return
        val binding = fragment.binding ?: return
        binding.homeShimmerLayout.stopShimmer()
        binding.homeShimmerLayout.visibility = View.GONE
        // A failed answer still hides the shimmer, but it does not fill in or show the count card.
        if (value.resource.isFailed()) return
        val statistics = (value.resource.data as? ResponseModel<*>)?.data as? ServiceStatisticsModel
        val text = SpannableStringBuilder(fragment.getString(R.string.meetingListPendingCount)).append(" ")
        val start = text.length
        // A missing statistics model or pending count shows as 0. For example, pending 5 gives the
        // label, a space and a bold "5".
        text.append(statistics?.meetings?.pending?.toString() ?: "0")
        // start is taken after the space, so only the number is bold.
        text.setSpan(StyleSpan(Typeface.BOLD), start, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.homeTitleText.text = text
        binding.homeCardView.visibility = View.VISIBLE
    }
}
