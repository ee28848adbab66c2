/*
 * Loads ASHA worker statistics from the view model's repository on the IO dispatcher and posts
 * them to the view model as a single result.
 */
package app.asha

import kotlinx.coroutines.Dispatchers
import ashastate.AshaWorkerStatisticsResult
import kotlinx.coroutines.withContext
import statistics.ServiceStatisticsRepository
import tech.jalviro.app.dashboard.presentation.fragment.asha_list.vm.AshaListFragmentViewModel

suspend fun AshaListLoader(viewModel: AshaListFragmentViewModel) {
    val repository = viewModel.userRepository.repository as ServiceStatisticsRepository
    val resource = withContext(Dispatchers.IO) { repository.fetchStatistics() }
    viewModel.sendResult(AshaWorkerStatisticsResult(resource))
}
