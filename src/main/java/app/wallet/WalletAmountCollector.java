package app.wallet;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.measurement.k2_2;
import com.google.android.material.textview.MaterialTextView;

import app.databinding2.ShimmerListBaseBinding;

import app.util.ActivityLauncher;

import app.wallet.vm.WalletAmountState;

import l7.p_2;
import p7.d_2;

import tech.jalviro.app.dashboard.presentation.fragment.wallet.WalletFragment;
import tech.jalviro.app.datamodel.remote.model.common.ResponseModel;
import tech.jalviro.app.datamodel.remote.model.wallet.WalletAmountModel;

/**
 * Coroutine step run for each wallet amount state. It reveals the balance when the response did
 * not fail.
 */
public final class WalletAmountCollector extends r7.k_2 implements x7.c_2 {
    public Object result$delegate;
    public final WalletFragment fragment;

    public WalletAmountCollector(WalletFragment walletFragment, d_2 continuation) {
        super(2, continuation);
        this.fragment = walletFragment;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        WalletAmountCollector walletAmountCollector = (WalletAmountCollector) m((WalletAmountState) obj, (d_2) obj2);
        p_2 unit = p_2.a;
        walletAmountCollector.r(unit);
        return unit;
    }

    @Override
    public final d_2 m(Object obj, d_2 continuation) {
        // A fresh instance per emitted state keeps each state separate from the others.
        WalletAmountCollector walletAmountCollector = new WalletAmountCollector(this.fragment, continuation);
        walletAmountCollector.result$delegate = obj;
        return walletAmountCollector;
    }

    @Override
    public final Object r(Object obj) {
        q7.b_2.c();
        n2.a_2.F(obj);
        WalletAmountState walletAmountState = (WalletAmountState) this.result$delegate;
        int i = WalletFragment.DEFAULT_VALUE;
        WalletFragment walletFragment = this.fragment;
        walletFragment.getClass();
        // The instanceof test only rejects null here. A null or failed state leaves the shimmer
        // and the amount views unchanged.
        if ((walletAmountState instanceof WalletAmountState) && !walletAmountState.response.isFailed()) {
            Object obj2 = walletFragment.binding;
            k2_2.d(obj2);
            ShimmerFrameLayout shimmerFrameLayout = ((ShimmerListBaseBinding) obj2).shimmerHeader;
            shimmerFrameLayout.c();
            // The header shimmer is hidden before the amount text is shown, so only one of them is
            // visible.
            ActivityLauncher.hide(shimmerFrameLayout);
            Object obj3 = walletFragment.binding;
            k2_2.d(obj3);
            MaterialTextView materialTextView = ((ShimmerListBaseBinding) obj3).amountTv;
            k2_2.f("binding.amountTv", materialTextView);
            ActivityLauncher.show(materialTextView);
            Object obj4 = walletFragment.binding;
            k2_2.d(obj4);
            ShimmerListBaseBinding binding = (ShimmerListBaseBinding) obj4;
            // On success, both the response data and its inner data are used without a fallback. A
            // successful response must carry both levels.
            Object data = walletAmountState.response.getData();
            k2_2.d(data);
            Object walletData = ((ResponseModel) data).getData();
            k2_2.d(walletData);
            // The shown text starts with the "Rs. " prefix followed by the wallet value.
            String concat = g1.e_2.e("Rs. ", ((WalletAmountModel) walletData).getWallet());
            binding.amountTv.setText(concat);
        }
        return p_2.a;
    }
}
