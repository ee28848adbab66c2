package app.dashboard.zalmero

import kotlinx.coroutines.CoroutineScope
import tech.jalviro.app.dashboard.presentation.fragment.soak_pit.beneficiary_list.BeneficiaryListFragment

/**
 * Starts the count card (supervisors only) and the statistics observer in this scope.
 */
internal suspend fun CoroutineScope.BeneficiaryListStartedBlock(fragment: BeneficiaryListFragment, showCount: Boolean) {
    @Suppress("UNCHECKED_CAST")
    (StartObservingCoroutine(null, fragment, showCount) as suspend CoroutineScope.() -> Unit)(this)
}
