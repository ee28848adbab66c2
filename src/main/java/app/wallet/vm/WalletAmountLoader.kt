package app.wallet.vm

import tech.jalviro.app.dashboard.presentation.fragment.wallet.vm.WalletFragmentViewModel
import wallet.WalletRepository

/**
 * Fetches the wallet balance and hands it to the view model's [WalletFragmentViewModel.amount].
 */
suspend fun WalletAmountLoader(viewModel: WalletFragmentViewModel) {
    val repository = viewModel.repository.repository as WalletRepository
    viewModel.amount.emit(WalletAmountState(repository.getWalletAmount()))
}
