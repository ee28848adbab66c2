/*
 * Feeds each event received from the view model's events channel into BindStatisticsCoroutine, and
 * wraps that loop in a suspend function object that takes a CoroutineScope.
 */
package app.dashboard.zalmero

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import tech.jalviro.app.dashboard.presentation.fragment.soak_pit.beneficiary_list.BeneficiaryListFragment

suspend fun BeneficiaryListFragment.beneficiaryListLoader() {
  // collectLatest cancels the handling of an event when a newer one arrives; the loop ends only
  // when the channel closes or the caller is cancelled.
  viewModel.events.receiveAsFlow().collectLatest {
    @Suppress("UNCHECKED_CAST")
    (BindStatisticsCoroutine(this, null) as suspend (Any) -> Unit)(it)
  }
}

/**
 * Coroutine body of [beneficiaryListLoader], as launched by [StartObservingCoroutine].
 */
class BeneficiaryListLoader(
  private val fragment: BeneficiaryListFragment,
  @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = fragment.beneficiaryListLoader()
}
