package app.wallet;

import android.view.View;

import app.databinding.ErrorViewBinding;
import app.databinding2.ShimmerListBaseBinding;

import com.google.android.gms.internal.measurement.k2_2;

import l7.p_2;
import p7.d_2;

import tech.jalviro.app.dashboard.presentation.fragment.wallet.WalletFragment;
import tech.jalviro.app.datamodel.local.model.ui_error.UIErrorModel;

/**
 * Coroutine step run for each error state. It shows or hides the wallet list's error view.
 */
public final class ErrorStateCollector extends r7.k_2 implements x7.c_2 {
    public Object errorModel$delegate;
    public final WalletFragment fragment;

    public ErrorStateCollector(WalletFragment walletFragment, d_2 continuation) {
        super(2, continuation);
        this.fragment = walletFragment;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        ErrorStateCollector errorStateCollector = (ErrorStateCollector) m((UIErrorModel) obj, (d_2) obj2);
        p_2 unit = p_2.a;
        errorStateCollector.r(unit);
        return unit;
    }

    @Override
    public final d_2 m(Object obj, d_2 continuation) {
        // Each emitted value gets a fresh instance that holds that value, so one emission's error
        // model never carries over to the next.
        ErrorStateCollector errorStateCollector = new ErrorStateCollector(this.fragment, continuation);
        errorStateCollector.errorModel$delegate = obj;
        return errorStateCollector;
    }

    @Override
    public final Object r(Object obj) {
        q7.b_2.c();
        n2.a_2.F(obj);
        UIErrorModel uIErrorModel = (UIErrorModel) this.errorModel$delegate;
        int i = WalletFragment.DEFAULT_VALUE;
        WalletFragment walletFragment = this.fragment;
        walletFragment.getClass();
        // Showing sets the message and icon, makes the error view visible and hides the payment
        // list.
        if (uIErrorModel.getShowError()) {
            Object obj2 = walletFragment.binding;
            k2_2.d(obj2);
            ErrorViewBinding errorView = ((ShimmerListBaseBinding) obj2).errorView;
            errorView.errorMessage.setText(uIErrorModel.getErrorMessage());
            // -1 means no icon, and whatever image was set before stays.
            if (uIErrorModel.getIcon() != -1) {
                errorView.errorIcon.setImageResource(uIErrorModel.getIcon());
            }
            View root = errorView.root;
            k2_2.f("root", root);
            root.setVisibility(View.VISIBLE);
            Object obj3 = walletFragment.binding;
            k2_2.d(obj3);
            View paymentRecycler = ((ShimmerListBaseBinding) obj3).paymentRecycler;
            k2_2.f("binding.paymentRecycler", paymentRecycler);
            paymentRecycler.setVisibility(View.GONE);
        } else {
            Object obj4 = walletFragment.binding;
            k2_2.d(obj4);
            View errorRoot = ((ShimmerListBaseBinding) obj4).errorView.root;
            k2_2.f("binding.errorView.root", errorRoot);
            errorRoot.setVisibility(View.GONE);
        }
        return p_2.a;
    }
}
