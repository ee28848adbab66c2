package app.wallet;

import F7.A_2;

import kotlinx.coroutines.CoroutineScope;

import l7.p_2;
import p7.d_2;

import tech.jalviro.app.dashboard.presentation.fragment.wallet.WalletFragment;

/**
 * Starts the wallet screen's collectors as child coroutines of the scope it receives.
 */
public final class WalletCollectorLauncher extends r7.k_2 implements x7.c_2 {
    public Object scope;
    public final WalletFragment fragment;

    public WalletCollectorLauncher(WalletFragment walletFragment, d_2 continuation) {
        super(2, continuation);
        this.fragment = walletFragment;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        WalletCollectorLauncher walletCollectorLauncher = (WalletCollectorLauncher) m((CoroutineScope) obj, (d_2) obj2);
        p_2 unit = p_2.a;
        walletCollectorLauncher.r(unit);
        return unit;
    }

    @Override
    public final d_2 m(Object obj, d_2 continuation) {
        WalletCollectorLauncher walletCollectorLauncher = new WalletCollectorLauncher(this.fragment, continuation);
        // The scope is kept so r can start the children in it. The children belong to that scope
        // rather than to this step.
        walletCollectorLauncher.scope = obj;
        return walletCollectorLauncher;
    }

    @Override
    public final Object r(Object obj) {
        q7.b_2.c();
        n2.a_2.F(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        WalletFragment walletFragment = this.fragment;
        // None of these starts waits for another, so the five run side by side. The listed order
        // is start order only, and WalletShimmerStarter comes last.
        A_2.v0(coroutineScope, null, 0, new WalletTransactionsCollector(walletFragment, null), 3);
        A_2.v0(coroutineScope, null, 0, new WalletProgressCollector(walletFragment, null), 3);
        A_2.v0(coroutineScope, null, 0, new WalletResultCollector(walletFragment, null), 3);
        A_2.v0(coroutineScope, null, 0, new WalletPagingCollector(walletFragment, null), 3);
        A_2.v0(coroutineScope, null, 0, new WalletShimmerStarter(walletFragment, null), 3);
        return p_2.a;
    }
}
