package app.asha

import F7.A_2
import ashastate.AshaWorkerStatisticsResult
import kotlinx.coroutines.M_2
import tech.jalviro.app.dashboard.presentation.fragment.asha_list.vm.AshaListFragmentViewModel

suspend fun AshaListLoader(viewModel: AshaListFragmentViewModel) {
    val repository = viewModel.userRepository.repository
    // The fetch runs through A_2.X0 with M_2.b, like the logout request.
    val resource = A_2.X0(M_2.b) { repository.fetchStatistics() }
    viewModel.sendResult(AshaWorkerStatisticsResult(resource))
}
