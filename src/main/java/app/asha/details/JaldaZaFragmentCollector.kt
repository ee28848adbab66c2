/*
 * Collects the view model's events for this fragment and reacts to each one. An error-dialog event
 * shows a bottom sheet with the event's message and a close button, while action-result events are
 * matched but change nothing on screen. The call suspends inside collectEach, so it keeps running
 * until its coroutine is cancelled.
 */
package app.asha.details

import flows.collectEach

import tech.jalviro.app.dashboard.presentation.fragment.asha_details.JaldaZaFragment
import tech.jalviro.app.dashboard.presentation.fragment.asha_details.vm.JaldaZaFragmentViewModel

suspend fun JaldaZaFragment.collectActionResults() {
    viewModel.events.collectEach { viewEvent ->
        when (viewEvent) {
            is JaldaZaFragmentViewModel.Events.ApiCallWrapperWrapperEvent -> {
                when (viewEvent.actionResult) {
                    is ActionResult.Error -> {
                    }

                    ActionResult.Pending -> {

                    }

                    else -> {
                        // Not required
                    }
                }
            }

            is JaldaZaFragmentViewModel.Events.ShowErrorDialog -> {
                // The sheet goes through childFragmentManager, so it belongs to this fragment
                // rather than to the activity.
                SimpleTextBottomSheetDialogFragment.newInstance(
                    errorTitle = getString(R.string.common_error),
                    errorMessage = viewEvent.errorMsg,
                    action = {},
                    ctaButtonText = getString(R.string.cta_close)
                ).show(childFragmentManager)
            }
        }
    }
}
