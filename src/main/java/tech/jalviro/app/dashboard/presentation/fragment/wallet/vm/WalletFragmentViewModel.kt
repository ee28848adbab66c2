package tech.jalviro.app.dashboard.presentation.fragment.wallet.vm

import androidx.lifecycle.ViewModel
import app.wallet.vm.WalletAmountState
import banner.BannerDataHolder
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Wallet screen: [amount] carries the balance results (see WalletAmountLoader); the payment
 * history pages come from a WalletPagingSource over [repository].
 */
class WalletFragmentViewModel(val repository: BannerDataHolder) : ViewModel() {

    val amount = MutableSharedFlow<WalletAmountState>(replay = 1)
}
