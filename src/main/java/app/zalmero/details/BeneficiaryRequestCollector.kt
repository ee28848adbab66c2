/*
 * Collects the beneficiary-request view model's events and updates the fragment to match.
 * Error-dialog events show a closable bottom sheet with the message. Action-result events toggle
 * the request button and its progress indicator.
 */
package app.zalmero.details

import flows.collectEach

import tech.jalviro.app.dashboard.presentation.fragment.soak_pit.beneficiary_request.ZalmeroDetailsFragment
import tech.jalviro.app.dashboard.presentation.fragment.soak_pit.beneficiary_request.vm.BeneficiaryRequestFragmentViewModel

suspend fun ZalmeroDetailsFragment.collectRequests() {
    viewModel.events.collectEach { viewEvent ->
        when (viewEvent) {
            is BeneficiaryRequestFragmentViewModel.Events.ShowErrorDialog -> {
                SimpleTextBottomSheetDialogFragment
                    .newInstance(
                        errorTitle = getString(R.string.common_error),
                        errorMessage = viewEvent.errorMsg,
                        action = {
                            // Not required
                        },
                        ctaButtonText = getString(R.string.cta_close)
                    )
                    .show(childFragmentManager)
            }

            is BeneficiaryRequestFragmentViewModel.Events.ApiCallWrapperWrapperEvent -> {
                // Pending disables the button and shows progress, and Error re-enables the button
                // and hides progress so the request can be sent again. Any other result leaves
                // both views as the last Pending or Error set them.
                when (viewEvent.actionResult) {
                    is ActionResult.Error -> {
                        binding.fragmentZalmeroBeneficiaryRequestCTA.isEnabled = true
                        binding.fragmentZalmeroBeneficiaryProgressCTA.isVisible = false
                    }

                    // Keeping the button disabled while a request is pending blocks repeated taps
                    // until an Error result enables it again.
                    ActionResult.Pending -> {
                        binding.fragmentZalmeroBeneficiaryRequestCTA.isEnabled = false
                        binding.fragmentZalmeroBeneficiaryProgressCTA.isVisible = true
                    }

                    else -> {
                        // Not required
                    }
                }
            }
        }
    }
}
