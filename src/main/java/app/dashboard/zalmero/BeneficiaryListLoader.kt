package app.dashboard.zalmero

import kotlinx.coroutines.flow.collectLatest
import tech.jalviro.app.dashboard.presentation.fragment.soak_pit.beneficiary_list.BeneficiaryListFragment

suspend fun BeneficiaryListFragment.beneficiaryListLoader() {
  // Each event rebinds statistics; a newer event cancels a rebinding still in progress.
  viewModel.events.collectLatest {
    bindStatisticsCoroutine()
  }
}
