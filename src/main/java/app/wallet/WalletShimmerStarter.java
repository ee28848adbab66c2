package app.wallet;

import F7.A_2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.measurement.k2_2;

import app.databinding2.ShimmerListBaseBinding;

import app.wallet.vm.WalletAmountLoader;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.M_2;

import l7.p_2;
import p7.d_2;

import tech.jalviro.app.dashboard.presentation.fragment.wallet.WalletFragment;
import tech.jalviro.app.dashboard.presentation.fragment.wallet.vm.WalletFragmentViewModel;

/**
 * Makes the header shimmer visible, then asks the view model to load the wallet amount.
 */
public final class WalletShimmerStarter extends r7.k_2 implements x7.c_2 {
    public final WalletFragment fragment;

    public WalletShimmerStarter(WalletFragment walletFragment, d_2 continuation) {
        super(2, continuation);
        this.fragment = walletFragment;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        WalletShimmerStarter walletShimmerStarter = (WalletShimmerStarter) m((CoroutineScope) obj, (d_2) obj2);
        p_2 unit = p_2.a;
        walletShimmerStarter.r(unit);
        return unit;
    }

    @Override
    public final d_2 m(Object obj, d_2 continuation) {
        return new WalletShimmerStarter(this.fragment, continuation);
    }

    @Override
    public final Object r(Object obj) {
        q7.b_2.c();
        n2.a_2.F(obj);
        int i = WalletFragment.DEFAULT_VALUE;
        WalletFragment walletFragment = this.fragment;
        Object obj2 = walletFragment.binding;
        k2_2.d(obj2);
        ShimmerFrameLayout shimmerFrameLayout = ((ShimmerListBaseBinding) obj2).shimmerHeader;
        shimmerFrameLayout.b();
        // 0 is View.VISIBLE.
        shimmerFrameLayout.setVisibility(0);
        WalletFragmentViewModel viewModel = walletFragment.getViewModel();
        // Loads the wallet amount in the view model's scope
        A_2.v0(com.bumptech.glide.c_2.S(viewModel), M_2.b, 0, new WalletAmountLoader(viewModel, null), 2);
        return p_2.a;
    }
}
