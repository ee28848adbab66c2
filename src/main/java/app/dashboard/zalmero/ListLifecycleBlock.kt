package app.dashboard.zalmero

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Body run while the approved page is STARTED: pages into the adapter, load states into the
 * progress and error views, and the request for approved soak pits.
 */
internal fun CoroutineScope.ListLifecycleBlock(fragment: ZalmeRoListFragment2) {
    launch { LoadPagingDataCollector(fragment) }
    launch { LoadStateCollector(fragment) }
    fragment.viewModel.fetchBeneficiaries("approved")
}
