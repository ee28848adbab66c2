package app.zalmero.details

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import responses.BeneficiaryResponse
import tech.jalviro.app.dashboard.presentation.fragment.soak_pit.beneficiary_request.ZalmeroDetailsFragment

/**
 * Runs [LoadAllData] each time the details view reaches STARTED; it is cancelled below STARTED.
 */
suspend fun ZalmeroDetailsLifecycleCollector(fragment: ZalmeroDetailsFragment) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        @Suppress("UNCHECKED_CAST")
        (LoadAllData(fragment, null) as suspend CoroutineScope.() -> Unit)(this)
    }
}

/**
 * Hands every status-update result the view model emits to [HandleRequestResult].
 */
class ObserveRequestResults(
    private val fragment: ZalmeroDetailsFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.events.collect { event ->
            if (event is BeneficiaryResponse) {
                @Suppress("UNCHECKED_CAST")
                (HandleRequestResult(fragment, null) as suspend (BeneficiaryResponse) -> Unit)(event)
            }
        }
    }
}
