/*
 * Submits each PagingData emitted by the view model, dropping the previous one when a new one
 * arrives.
 */
package app.dashboard.zalmero

import kotlinx.coroutines.flow.collectLatest

suspend fun ZalmeRoListBindingFragment.zalmeRoListLoader() {
  viewModel.flow.collectLatest {
    zalmeRoPagingCollector(it)
  }
}
