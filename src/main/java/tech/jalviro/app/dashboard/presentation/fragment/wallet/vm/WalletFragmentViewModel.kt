/*
 * Holds the wallet screen's data: the balance as a replaying shared flow and the payment history
 * as a paged flow.
 */
package tech.jalviro.app.dashboard.presentation.fragment.wallet.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.pagination.WalletPagingSource
import app.wallet.vm.WalletAmountLoader
import app.wallet.vm.WalletAmountState
import banner.BannerDataHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Wallet screen: [amount] carries the balance results (see WalletAmountLoader); [history] pages
 * the payment history from a WalletPagingSource over [repository].
 */
class WalletFragmentViewModel(val repository: BannerDataHolder) : ViewModel() {

    /**
     * With replay = 1, a collector that starts again, such as on a return to STARTED, gets the
     * last balance at once.
     */
    val amount = MutableSharedFlow<WalletAmountState>(replay = 1)

    /**
     * Loads pages of 16 items; cachedIn keeps loaded pages in viewModelScope, so a new collector
     * reuses them.
     */
    val history = Pager(PagingConfig(16)) { WalletPagingSource(repository) }.flow.cachedIn(viewModelScope)

    fun loadAmount() {
        // Runs on the IO dispatcher, and each call starts a new coroutine.
        viewModelScope.launch(Dispatchers.IO) { WalletAmountLoader(this@WalletFragmentViewModel) }
    }
}
