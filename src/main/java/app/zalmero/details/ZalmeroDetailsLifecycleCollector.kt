/*
 * While the view is at least STARTED, collects beneficiary UI states from the view model and
 * renders only the DisplayBeneficiary state. Each return to STARTED calls loadBeneficiary again,
 * and collection is cancelled when the view falls below STARTED.
 */
package app.zalmero.details

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import flows.collectEach

import tech.jalviro.app.dashboard.presentation.fragment.soak_pit.beneficiary_request.ZalmeroDetailsFragment

suspend fun ZalmeroDetailsFragment.collectLifecycle() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel
            .loadBeneficiary()
            .collectEach {
                when (it) {
                    is BeneficiaryDetailsUiState.DisplayBeneficiary -> {
                        // The same details are wrapped twice: once here for the fragment's own
                        // binding and once below for the inflated card.
                        binding.setVariable(
                            BR.zalmero,
                            ZalmeroBeneficiaryDetailsViewModel(it.beneficiaryDetails)
                        )
                        // attachToRoot is false so the card can be added by hand after the frame's
                        // old views are removed.
                        FragmentZalmeroBeneficiaryListCardBinding.inflate(
                            layoutInflater,
                            binding.fragmentZalmeroBeneficiaryCardFrameLayout,
                            false
                        ).run {
                            setVariable(
                                BR.zalmero,
                                ZalmeroBeneficiaryDetailsViewModel(it.beneficiaryDetails)
                            )
                            // Clearing the frame first keeps exactly one card in it when the state
                            // is emitted again, for example after the view returns to STARTED.
                            binding.fragmentZalmeroBeneficiaryCardFrameLayout.removeAllViews()
                            binding.fragmentZalmeroBeneficiaryCardFrameLayout.addView(root)
                            // Applies the card's bindings now instead of on the next frame, so the
                            // card already shows its data when it appears.
                            executePendingBindings()
                        }
                    }

                    BeneficiaryDetailsUiState.Error -> {

                    }

                    BeneficiaryDetailsUiState.Init -> {

                    }

                    BeneficiaryDetailsUiState.Loading -> {

                    }
                }
            }
    }
}
