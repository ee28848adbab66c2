package statistics

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import states.ResourceState
import tech.jalviro.app.dashboard.presentation.fragment.soak_pit.beneficiary_list.vm.ZalmeRoListFragmentViewModel

/**
 * Fetches the service statistics and hands them to the soak-pit list as a [ResourceState].
 */
class StatisticsFetchCoroutine(
    private val viewModel: ZalmeRoListFragmentViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val resource = (viewModel.useCase.repository as ServiceStatisticsRepository).getServiceStatistics()
        viewModel.events.send(ResourceState(resource))
    }
}
