/*
 * Coroutine body that starts the wallet header's loading placeholder and triggers the amount load.
 * invoke builds a copy through create, which takes nothing from its argument because the body
 * needs only the fragment, then runs invokeSuspend once. The shimmer it starts is stopped and
 * hidden by WalletAmountCollector once a successful amount arrives.
 */
package app.wallet;


import com.facebook.shimmer.ShimmerFrameLayout;
import kotlin.jvm.internal.Intrinsics;

import app.databinding2.ShimmerListBaseBinding;


import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import tech.jalviro.app.dashboard.presentation.fragment.wallet.WalletFragment;
import tech.jalviro.app.dashboard.presentation.fragment.wallet.vm.WalletFragmentViewModel;

public final class WalletShimmerStarter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final WalletFragment fragment;

    public WalletShimmerStarter(WalletFragment walletFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = walletFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WalletShimmerStarter walletShimmerStarter = (WalletShimmerStarter) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        walletShimmerStarter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WalletShimmerStarter(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(obj);
        int i = WalletFragment.DEFAULT_VALUE;
        WalletFragment walletFragment = this.fragment;
        // The binding is required here: if this runs while the fragment's binding is null,
        // checkNotNull throws before anything is shown.
        Object obj2 = walletFragment.binding;
        Intrinsics.checkNotNull(obj2);
        ShimmerFrameLayout shimmerFrameLayout = ((ShimmerListBaseBinding) obj2).shimmerHeader;
        shimmerFrameLayout.startShimmer();
        // 0 is View.VISIBLE, the same value ErrorStateCollector passes by name.
        shimmerFrameLayout.setVisibility(0);
        WalletFragmentViewModel viewModel = walletFragment.getViewModel();
        // Loads the wallet amount in the view model's scope
        viewModel.loadAmount();
        return Unit.INSTANCE;
    }
}
