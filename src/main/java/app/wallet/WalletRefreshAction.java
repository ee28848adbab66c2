package app.wallet;

import l7.p_2;

import tech.jalviro.app.dashboard.presentation.fragment.wallet.WalletFragment;

/**
 * No-argument callback bound to the wallet fragment. The kind value is given at construction.
 */
public final class WalletRefreshAction extends y7.k_2 implements x7.a_2 {
    public final WalletFragment fragment;
    public final int kind;

    public WalletRefreshAction(WalletFragment walletFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = walletFragment;
    }

    @Override
    public final Object b() {
        p_2 unit = p_2.a;
        WalletFragment walletFragment = this.fragment;
        // Every kind value, including unexpected ones, ends in the same call on the fragment's
        // transactions adapter. The result is always Unit.
        switch (this.kind) {
            case 0:
                switch (this.kind) {
                    case 0:
                        int i = WalletFragment.DEFAULT_VALUE;
                        walletFragment.getWalletTransactionsAdapter().u();
                        break;
                    default:
                        int i2 = WalletFragment.DEFAULT_VALUE;
                        walletFragment.getWalletTransactionsAdapter().u();
                        break;
                }
                return unit;
            default:
                switch (this.kind) {
                    case 0:
                        int i3 = WalletFragment.DEFAULT_VALUE;
                        walletFragment.getWalletTransactionsAdapter().u();
                        break;
                    default:
                        int i4 = WalletFragment.DEFAULT_VALUE;
                        walletFragment.getWalletTransactionsAdapter().u();
                        break;
                }
                return unit;
        }
    }
}
