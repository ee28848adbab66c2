/*
 * Coroutine body that writes a wallet amount state into the wallet fragment's header. invoke makes
 * a fresh copy through create that holds the state, then runs invokeSuspend on it once. On a
 * successful response the body stops and hides the header shimmer, shows the amount text and fills
 * it from the nested response data. Within these files the shimmer that WalletShimmerStarter
 * starts is stopped only on this path, and a failed response leaves the header as it was.
 */
package app.wallet;

import com.facebook.shimmer.ShimmerFrameLayout;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.textview.MaterialTextView;

import app.databinding2.ShimmerListBaseBinding;

import views.ActivityLauncher;

import app.wallet.vm.WalletAmountState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import tech.jalviro.app.dashboard.presentation.fragment.wallet.WalletFragment;
import tech.jalviro.app.datamodel.remote.model.common.ResponseModel;
import tech.jalviro.app.datamodel.remote.model.wallet.WalletAmountModel;

public final class WalletAmountCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object result$delegate;
    public final WalletFragment fragment;

    public WalletAmountCollector(WalletFragment walletFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = walletFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WalletAmountCollector walletAmountCollector = (WalletAmountCollector) create((WalletAmountState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        walletAmountCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        WalletAmountCollector walletAmountCollector = new WalletAmountCollector(this.fragment, continuation);
        walletAmountCollector.result$delegate = obj;
        return walletAmountCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(obj);
        // The state comes from the field that create set on this copy, not from invokeSuspend's
        // argument, which is only checked for failure.
        WalletAmountState walletAmountState = (WalletAmountState) this.result$delegate;
        int i = WalletFragment.DEFAULT_VALUE;
        WalletFragment walletFragment = this.fragment;
        walletFragment.getClass();
        // The instanceof test also rejects a null state, so a null state and a failed response
        // both skip the update without throwing.
        if ((walletAmountState instanceof WalletAmountState) && !walletAmountState.response.isFailed()) {
            Object obj2 = walletFragment.binding;
            Intrinsics.checkNotNull(obj2);
            ShimmerFrameLayout shimmerFrameLayout = ((ShimmerListBaseBinding) obj2).shimmerHeader;
            shimmerFrameLayout.stopShimmer();
            ActivityLauncher.hideView(shimmerFrameLayout);
            Object obj3 = walletFragment.binding;
            Intrinsics.checkNotNull(obj3);
            MaterialTextView materialTextView = ((ShimmerListBaseBinding) obj3).amountTv;
            Intrinsics.checkNotNullExpressionValue(materialTextView, "binding.amountTv");
            ActivityLauncher.showView(materialTextView);
            Object obj4 = walletFragment.binding;
            Intrinsics.checkNotNull(obj4);
            ShimmerListBaseBinding binding = (ShimmerListBaseBinding) obj4;
            // The amount sits two levels deep: the state's response holds a ResponseModel whose
            // own data is the WalletAmountModel, and a null at either level throws here.
            Object data = walletAmountState.response.getData();
            Intrinsics.checkNotNull(data);
            Object walletData = ((ResponseModel) data).getData();
            Intrinsics.checkNotNull(walletData);
            // Prefixes the currency label, e.g. a wallet value of 250 is shown as "Rs. 250".
            String concat = "Rs. " + ((WalletAmountModel) walletData).getWallet();
            binding.amountTv.setText(concat);
        }
        return Unit.INSTANCE;
    }
}
