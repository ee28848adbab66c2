/*
 * Passes every adapter load-state update to zalmeRoLoadStateObserver, cancelling any unfinished
 * handling of the previous update.
 */
package app.dashboard.zalmero

import kotlinx.coroutines.flow.collectLatest

suspend fun ZalmeRoListBindingFragment.zalmeRoRefreshCollector() {
  zalmeRoListAdapter.loadStateFlow.collectLatest {
    zalmeRoLoadStateObserver(it)
  }
}
