/*
 * Hands one PagingData to the adapter; submitData suspends until it is replaced or cancelled.
 */
package app.dashboard.zalmero

import androidx.paging.PagingData

suspend fun ZalmeRoListBindingFragment.zalmeRoPagingCollector(it: PagingData<Any>) {
  zalmeRoListAdapter.submitData(it)
}
