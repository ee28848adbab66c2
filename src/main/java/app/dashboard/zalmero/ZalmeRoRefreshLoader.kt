/*
 * Passes every adapter load-state update to zalmeRoLoadStateHandler, letting the latest update
 * win.
 */
package app.dashboard.zalmero

import kotlinx.coroutines.flow.collectLatest

suspend fun ZalmeRoListFragment.zalmeRoRefreshLoader() {
  zalmeRoListAdapter.loadStateFlow.collectLatest {
    zalmeRoLoadStateHandler(it)
  }
}
