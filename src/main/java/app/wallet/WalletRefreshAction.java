/*
 * No-argument callback that holds the wallet fragment and an int kind. Calling it asks the
 * fragment's transactions adapter to retry and returns Unit.
 */
package app.wallet;

import kotlin.Unit;

import tech.jalviro.app.dashboard.presentation.fragment.wallet.WalletFragment;

public final class WalletRefreshAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final WalletFragment fragment;
    public final int kind;

    public WalletRefreshAction(WalletFragment walletFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = walletFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        WalletFragment walletFragment = this.fragment;
        // Every branch at both switch levels makes the same retry call, so any kind value, e.g. 0
        // or 1, gives the same result; kind only selects between identical paths.
        switch (this.kind) {
            case 0:
                switch (this.kind) {
                    case 0:
                        int i = WalletFragment.DEFAULT_VALUE;
                        walletFragment.getWalletTransactionsAdapter().retry();
                        break;
                    default:
                        int i2 = WalletFragment.DEFAULT_VALUE;
                        walletFragment.getWalletTransactionsAdapter().retry();
                        break;
                }
                return unit;
            default:
                switch (this.kind) {
                    case 0:
                        int i3 = WalletFragment.DEFAULT_VALUE;
                        walletFragment.getWalletTransactionsAdapter().retry();
                        break;
                    default:
                        int i4 = WalletFragment.DEFAULT_VALUE;
                        walletFragment.getWalletTransactionsAdapter().retry();
                        break;
                }
                return unit;
        }
    }
}
