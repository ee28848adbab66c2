package app.wallet;

import db.PaymentHistoryAdapter;
import db.PaymentHistoryDiffCallback;

import tech.jalviro.app.dashboard.presentation.fragment.wallet.WalletFragment;

import fragment.base.HiltBindingFragment;

/**
 * Hilt base of the wallet screen: keeps Hilt's wrapped context, serves the Hilt view-model factory
 * and injects the payment-history adapter once per instance.
 */
public abstract class HiltWalletFragment<ViewBinding> extends HiltBindingFragment<ViewBinding> {

    @Override
    protected void onInject(Object component) {
        ((WalletFragmentInjector) component).getClass();
        ((WalletFragment) this).walletTransactionsAdapter = new PaymentHistoryAdapter(PaymentHistoryDiffCallback.INSTANCE);
    }
}
