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
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding2.WalletHistoryBinding
import app.wallet.HiltWalletFragment
import app.wallet.WalletCollectorLauncher
import app.wallet.WalletRefreshAction
import db.PaymentHistoryAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tech.jalviro.app.R
import tech.jalviro.app.dashboard.presentation.fragment.wallet.vm.WalletFragmentViewModel

/**
 * The wallet: the balance ("Rs. x", GET v1/wallets/available-amount) under a shimmer while it
 * loads, and the paged payment history (GET v1/wallets?page=) with a shimmer on the first page
 * and an error view with retry when a page fails. The work runs through WalletCollectorLauncher's
 * collectors (app.wallet) while the view is started.
 */
class WalletFragment : HiltWalletFragment<WalletHistoryBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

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
        binding.errorView.actionButton.setOnClickListener { WalletRefreshAction(this, 0).invoke() }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                @Suppress("UNCHECKED_CAST")
                (WalletCollectorLauncher(this@WalletFragment, null) as suspend CoroutineScope.() -> Unit)(this)
            }
        }
    }
}
