/*
 * Coroutine body that applies one UI error model to the wallet fragment's error view. Each call to
 * invoke builds a fresh copy through create, stores the model in errorModel$delegate, then runs
 * invokeSuspend on that copy. The body either shows the error message and an optional icon while
 * hiding the payment list, or hides the error view. It never suspends and reads the fragment's
 * binding on every path, so the binding must be non-null whenever a model arrives.
 */
package app.wallet;

import android.view.View;

import common.ErrorViewBinding;
import app.databinding2.ShimmerListBaseBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import tech.jalviro.app.dashboard.presentation.fragment.wallet.WalletFragment;
import tech.jalviro.app.datamodel.local.model.ui_error.UIErrorModel;

public final class ErrorStateCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object errorModel$delegate;
    public final WalletFragment fragment;

    public ErrorStateCollector(WalletFragment walletFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = walletFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The argument lives only in the copy that create returns, so this instance keeps no model
        // and can be reused for the next one; the Unit returned does not depend on the body.
        ErrorStateCollector errorStateCollector = (ErrorStateCollector) create((UIErrorModel) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        errorStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ErrorStateCollector errorStateCollector = new ErrorStateCollector(this.fragment, continuation);
        errorStateCollector.errorModel$delegate = obj;
        return errorStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the resume value is a failed Result; on the invoke path that value is always
        // Unit, so the check passes.
        kotlin.ResultKt.throwOnFailure(obj);
        UIErrorModel uIErrorModel = (UIErrorModel) this.errorModel$delegate;
        int i = WalletFragment.DEFAULT_VALUE;
        WalletFragment walletFragment = this.fragment;
        walletFragment.getClass();
        if (uIErrorModel.getShowError()) {
            Object obj2 = walletFragment.binding;
            Intrinsics.checkNotNull(obj2);
            ErrorViewBinding errorView = ((ShimmerListBaseBinding) obj2).errorView;
            errorView.messageText.setText(uIErrorModel.getErrorMessage());
            // An icon of -1 keeps whatever image the error view already shows, e.g. a model with
            // icon -1 and a new message changes only the text.
            if (uIErrorModel.getIcon() != -1) {
                errorView.errorIcon.setImageResource(uIErrorModel.getIcon());
            }
            View root = errorView.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "root");
            root.setVisibility(View.VISIBLE);
            Object obj3 = walletFragment.binding;
            Intrinsics.checkNotNull(obj3);
            View paymentRecycler = ((ShimmerListBaseBinding) obj3).paymentRecycler;
            Intrinsics.checkNotNullExpressionValue(paymentRecycler, "binding.paymentRecycler");
            paymentRecycler.setVisibility(View.GONE);
        } else {
            Object obj4 = walletFragment.binding;
            Intrinsics.checkNotNull(obj4);
            View errorRoot = ((ShimmerListBaseBinding) obj4).errorView.getRoot();
            Intrinsics.checkNotNullExpressionValue(errorRoot, "binding.errorView.root");
            errorRoot.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
