/*
 * Drives the statistics card of the ASHA list host. startAshaList hides the card behind a running
 * shimmer, asks the view model for statistics and starts collecting its result flow. showCount
 * turns each statistics result into either an error dialog or a bold approved count in the
 * heading. The view model comes from the fragment's own ViewModelProvider, so every start reuses
 * the same instance.
 */
package app.asha.list

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import alert.MessageDialog
import ashastate.AshaWorkerStatisticsResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import tech.jalviro.app.R
import tech.jalviro.app.dashboard.presentation.fragment.asha_list.AshaListFragment
import tech.jalviro.app.dashboard.presentation.fragment.asha_list.vm.AshaListFragmentViewModel
import tech.jalviro.app.datamodel.remote.model.common.ResponseModel
import tech.jalviro.app.datamodel.remote.model.service_statistics.AshaWorkerStatisticsModel

/**
 * Runs while the list host is STARTED: hides the count card behind the shimmer, loads the request
 * statistics and shows each answer (AshaListStartCoroutine, AshaListLoadingCoroutine and
 * AshaCountResultCoroutine of the first commit).
 */
internal fun CoroutineScope.startAshaList(fragment: AshaListFragment) {
    val viewModel = ViewModelProvider(fragment)[AshaListFragmentViewModel::class.java]
    fragment.binding?.apply {
        countCard.visibility = View.GONE
        shimmerViewContainer.visibility = View.VISIBLE
        shimmerViewContainer.startShimmer()
    }
    viewModel.loadStatistics()
    launch {
        // collectLatest cancels the handling of an older item when a newer one arrives, and
        // results of any other type on the flow are ignored.
        viewModel.resultFlow.collectLatest { if (it is AshaWorkerStatisticsResult) showCount(fragment, it) }
    }
}

/** An error dialog on failure, or the approved count in the heading on success. */
private fun showCount(fragment: AshaListFragment, result: AshaWorkerStatisticsResult) {
    val body = result.resource.data as? ResponseModel<*>
    // On failure the dialog is shown and the method returns, so the shimmer keeps running and the
    // card stays hidden.
    if (result.resource.isFailed()) {
        // The message comes from the body's message if there is one, then from the resource's
        // message, then from the static error string.
        val message = body?.message ?: result.resource.message ?: fragment.getString(R.string.staticErrorMessage)
        val dialog = MessageDialog.newMessageDialog(bundleOf("message" to message, "cancellable" to true))
        dialog.show(fragment.childFragmentManager, "")
        return
    }
    // If a success carries no statistics model, or the view is already gone, the method returns
    // without changing anything.
    val statistics = body?.data as? AshaWorkerStatisticsModel ?: return
    val binding = fragment.binding ?: return
    binding.shimmerViewContainer.stopShimmer()
    binding.shimmerViewContainer.visibility = View.GONE
    binding.countCard.visibility = View.VISIBLE
    val text = SpannableStringBuilder(fragment.getString(R.string.ashaListFragmentTotalLabel)).append(" ")
    // start is measured after the label and its space, so only the number is bold. For example,
    // approved = 12 gives the label, a space and a bold 12.
    val start = text.length
    text.append(statistics.approved.toString())
    text.setSpan(StyleSpan(Typeface.BOLD), start, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    binding.heading.text = SpannedString(text)
}
