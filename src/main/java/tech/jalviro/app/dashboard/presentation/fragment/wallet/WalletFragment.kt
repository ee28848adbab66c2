package tech.jalviro.app.dashboard.presentation.fragment.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding2.WalletHistoryBinding
import app.wallet.HiltWalletFragment
import app.wallet.vm.WalletAmountState
import db.PaymentHistoryAdapter
import kotlinx.coroutines.launch
import tech.jalviro.app.R
import tech.jalviro.app.dashboard.presentation.fragment.wallet.vm.WalletFragmentViewModel
import tech.jalviro.app.datamodel.remote.model.common.ResponseModel
import tech.jalviro.app.datamodel.remote.model.wallet.WalletAmountModel

/**
 * The wallet: the balance ("Rs. x", GET v1/wallets/available-amount) under a shimmer while it
 * loads, and the paged payment history (GET v1/wallets?page=) with a shimmer on the first page
 * and an error view with retry when a page fails.
 */
class WalletFragment : HiltWalletFragment<WalletHistoryBinding>() {

    /** Injected by the Hilt base. */
    lateinit var walletTransactionsAdapter: PaymentHistoryAdapter

    val viewModel: WalletFragmentViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflated = DataBindingUtil.inflate<WalletHistoryBinding>(inflater, R.layout.fragment_wallet, container, false)
        inflated.lifecycleOwner = viewLifecycleOwner
        binding = inflated
        return inflated.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding!!
        binding.paymentRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.paymentRecycler.adapter = walletTransactionsAdapter
        binding.errorView.actionButton.setOnClickListener { walletTransactionsAdapter.retry() }
        binding.shimmerHeader.startShimmer()
        viewModel.loadAmount()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.amount.collect { showAmount(it) } }
                launch { viewModel.history.collect { walletTransactionsAdapter.submitData(it) } }
                launch { walletTransactionsAdapter.loadStateFlow.collect { showLoadState(it.refresh) } }
            }
        }
    }

    /** A failed balance keeps the shimmer; otherwise the amount replaces it. */
    private fun showAmount(state: WalletAmountState) {
        val binding = binding ?: return
        if (state.response.isFailed()) return
        binding.shimmerHeader.stopShimmer()
        binding.shimmerHeader.visibility = View.GONE
        binding.amountTv.visibility = View.VISIBLE
        val amount = (state.response.data as ResponseModel<*>).data as WalletAmountModel
        binding.amountTv.text = "Rs. " + amount.wallet
    }

    private fun showLoadState(refresh: LoadState) {
        val binding = binding ?: return
        val loading = refresh is LoadState.Loading
        binding.shimmerFooter.visibility = if (loading) View.VISIBLE else View.GONE
        if (loading) binding.shimmerFooter.startShimmer() else binding.shimmerFooter.stopShimmer()
        if (refresh is LoadState.Error) {
            binding.errorView.messageText.text = refresh.error.message ?: getString(R.string.dasha_wallet_amount_error)
            binding.errorView.root.visibility = View.VISIBLE
            binding.paymentRecycler.visibility = View.GONE
        } else {
            binding.errorView.root.visibility = View.GONE
            binding.paymentRecycler.visibility = View.VISIBLE
        }
    }
}
