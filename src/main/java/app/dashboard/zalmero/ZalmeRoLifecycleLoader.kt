/*
 * While the list fragment's view is STARTED, runs its load-state and footer collectors and
 * requests pending beneficiaries.
 */
package app.dashboard.zalmero

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

suspend fun ZalmeRoListFragment.zalmeRoLifecycleLoader() {
  viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
    launch { zalmeRoRefreshLoader() }
    launch { FooterLoadPagingCollector(this@zalmeRoLifecycleLoader) }
    // Called on every entry to STARTED, so each return to the screen fetches again.
    viewModel.fetchBeneficiaries("pending")
  }
}
