package prelogin;

import F7.A_2;

import android.view.View;

import com.google.android.gms.internal.measurement.k2_2;

import kotlinx.coroutines.M_2;

import otp.RequestOtp;

import app.auth.prelogin.PreLoginRequestJob;

import fragment.base.BaseBindingFragment;

import tech.jalviro.app.auth.presentation.fragment.pre_login.PreLoginFragment;
import tech.jalviro.app.auth.presentation.fragment.pre_login.vm.PreLoginFragmentViewModel;
import tech.jalviro.app.datamodel.remote.model.auth.pre_auth.PreAuthUserModel;

/**
 * One listener class serves two buttons: action 0 requests an OTP, and any other action calls p()
 * on A_2.U(fragment).
 */
public final class PreLoginClickListener implements View.OnClickListener {

    public final int action;

    public final PreLoginFragment fragment;

    public PreLoginClickListener(PreLoginFragment preLoginFragment, int action) {
        this.action = action;
        this.fragment = preLoginFragment;
    }

    @Override
    public final void onClick(View view) {
        final PreLoginFragment this$0 = this.fragment;
        switch (this.action) {
            case 0: {
                int initialState = PreLoginFragment.INITIAL_STATE;
                k2_2.g("this$0", this$0);
                // Refused clicks do nothing, so no loading sheet appears.
                if (BaseBindingFragment.isClickAllowed(this$0)) {
                    // Shown before the request; PreLoginStateCollector hides it when a state
                    // arrives.
                    this$0.showLoadingSheet(false);
                    PreLoginFragmentViewModel viewModel = (PreLoginFragmentViewModel) this$0.viewModel.getValue();
                    PreAuthUserModel preAuthUserModel = this$0.preAuthUserModel;
                    if (preAuthUserModel == null) {
                        k2_2.T("preAuthUserModel");
                        throw null;
                    }
                    String phone = preAuthUserModel.getPhone();
                    // A missing phone is sent as an empty string rather than stopping the request.
                    if (phone == null) {
                        phone = "";
                    }
                    // Filled by injection on attach; if it is still unset, the click ends in an
                    // exception.
                    String str = this$0.pendingValue;
                    if (str == null) {
                        k2_2.T("packageName");
                        throw null;
                    }
                    RequestOtp requestOtp = new RequestOtp(phone, str);
                    A_2.v0(com.bumptech.glide.c_2.S(viewModel), M_2.b, 0,
                            new PreLoginRequestJob(viewModel, requestOtp, null), 2);
                }
                return;
            }
            default: {
                int initialState = PreLoginFragment.INITIAL_STATE;
                k2_2.g("this$0", this$0);
                A_2.U(this$0).p();
                return;
            }
        }
    }
}
