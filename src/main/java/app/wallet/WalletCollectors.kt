package app.wallet

import android.view.View
import androidx.paging.LoadState
import app.wallet.vm.WalletAmountState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import tech.jalviro.app.R
import tech.jalviro.app.dashboard.presentation.fragment.wallet.WalletFragment
import tech.jalviro.app.datamodel.local.model.ui_error.UIErrorModel
import kotlin.coroutines.Continuation

/*
 * The children WalletCollectorLauncher starts next to WalletShimmerStarter; each takes the
 * fragment and a completion, as the launcher builds them.
 */

/** Pages of the payment history (GET v1/wallets?page=) go into the transactions adapter. */
class WalletTransactionsCollector(
    private val fragment: WalletFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest drops a page set still being submitted when a newer one arrives.
        fragment.viewModel.history.collectLatest { fragment.walletTransactionsAdapter.submitData(it) }
    }
}

/** The footer shimmer runs while the history's first page loads. */
class WalletProgressCollector(
    private val fragment: WalletFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.walletTransactionsAdapter.loadStateFlow.collect {
            val footer = fragment.binding?.shimmerFooter ?: return@collect
            val loading = it.refresh is LoadState.Loading
            footer.visibility = if (loading) View.VISIBLE else View.GONE
            if (loading) footer.startShimmer() else footer.stopShimmer()
        }
    }
}

/** Each balance result (GET v1/wallets/available-amount) goes to WalletAmountCollector. */
class WalletResultCollector(
    private val fragment: WalletFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.amount.collect {
            @Suppress("UNCHECKED_CAST")
            (WalletAmountCollector(fragment, null) as suspend (WalletAmountState) -> Unit)(it)
        }
    }
}

/**
 * The history's refresh state as the error view's model: a failed load shows its message, any
 * other state hides the view (ErrorStateCollector).
 */
class WalletPagingCollector(
    private val fragment: WalletFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.walletTransactionsAdapter.loadStateFlow.distinctUntilChangedBy { it.refresh }.collect {
            val refresh = it.refresh
            val error = if (refresh is LoadState.Error) {
                UIErrorModel(true, refresh.error.message ?: fragment.getString(R.string.dasha_wallet_amount_error))
            } else {
                UIErrorModel.noError()
            }
            @Suppress("UNCHECKED_CAST")
            (ErrorStateCollector(fragment, null) as suspend (UIErrorModel) -> Unit)(error)
        }
    }
}
