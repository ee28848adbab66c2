package app.dashboard.zalmero

import kotlinx.coroutines.flow.collectLatest

internal suspend fun FooterLoadPagingCollector(footerFragment: ZalmeRoListFragment) {
    // As in ZalmeRoListFragment2, a newer PagingData cancels the previous submitData.
    footerFragment.viewModel.flow.collectLatest {
        footerFragment.zalmeRoListAdapter.submitData(it)
    }
}
