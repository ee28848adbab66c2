package app.dashboard.zalmero

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs three collectors for the binding fragment while its view is at least STARTED.
 */
suspend fun ZalmeRoListBindingFragment.zalmeRoLifecycleCollector() {
  // The block is cancelled when the view drops below STARTED and is rerun, relaunching all three,
  // when the view returns.
  viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
    launch { zalmeRoListLoader() }
    launch { zalmeRoRefreshCollector() }
    @Suppress("UNCHECKED_CAST")
    launch(block = RejectedLogCoroutine(this@zalmeRoLifecycleCollector, null) as suspend CoroutineScope.() -> Unit)
  }
}
