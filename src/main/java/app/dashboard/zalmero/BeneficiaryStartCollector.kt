package app.dashboard.zalmero

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import tech.jalviro.app.dashboard.presentation.fragment.soak_pit.beneficiary_list.BeneficiaryListFragment

/**
 * Runs the beneficiary list block every time the fragment's view lifecycle reaches
 * [Lifecycle.State.STARTED].
 */
internal suspend fun BeneficiaryStartCollector(fragment2: BeneficiaryListFragment, forVerification: Boolean) {
    // Suspends until the view lifecycle is destroyed. The block is cancelled below STARTED and
    // started again on each return.
    fragment2.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        BeneficiaryListStartedBlock(fragment2, forVerification)
    }
}
