package app.auth.loginid;

import app.dispatch.SwitchLambda;
import app.login2.LoginIdSubmitCoroutine;
import app.ui.databinding.BaseSmallFormBinding;

import builders.CoroutineBuildersKt;

import android.view.View;

import com.google.android.gms.internal.measurement.k2_2;

import dev.gartatia.common.common_presentation.activity.CommonPresentationActivity;

import fragment.base.BaseBindingFragment;

import kotlinx.coroutines.M_2;

import launcher.ActivityLauncher;

import request.LoginIdPayload;

import tech.jalviro.app.auth.presentation.fragment.login_id.LoginIdFragment;
import tech.jalviro.app.auth.presentation.fragment.login_id.vm.LoginIdFragmentViewModel;

/**
 * Shared click handler. Type 0 opens CommonPresentationActivity, and every other value validates
 * the login id and submits it.
 */
public final class LoginIdClickListener implements View.OnClickListener {
    public final int type;
    public final LoginIdFragment fragment;

    public LoginIdClickListener(LoginIdFragment loginIdFragment, int i) {
        this.type = i;
        this.fragment = loginIdFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        LoginIdFragment loginIdFragment = this.fragment;
        switch (this.type) {
            case 0: {
                int defaultValue = LoginIdFragment.DEFAULT_VALUE;
                k2_2.g("this$0", loginIdFragment);
                ActivityLauncher.launch(loginIdFragment, CommonPresentationActivity.class, new SwitchLambda(10, loginIdFragment));
                return;
            }
            default: {
                int defaultValue = LoginIdFragment.DEFAULT_VALUE;
                k2_2.g("this$0", loginIdFragment);
                // Clicks that isClickAllowed rejects do nothing at all.
                if (BaseBindingFragment.isClickAllowed(loginIdFragment)) {
                    // The loading sheet is shown before validation, so each failing path below
                    // must call dismissProgress.
                    loginIdFragment.showLoadingSheet(false);
                    String loginType = loginIdFragment.loginType;
                    if (loginType == null) {
                        k2_2.T("loginType");
                        throw null;
                    }
                    String str;
                    // Asha workers get their own pair of error strings. The length rules are the
                    // same for both branches.
                    if (k2_2.a(loginType, "asha-worker")) {
                        Object obj = loginIdFragment.binding;
                        k2_2.d(obj);
                        str = String.valueOf(((BaseSmallFormBinding) obj).input.getText());
                        // Empty input and input of 1 to 3 characters are rejected with different
                        // messages. For example, "abc" fails and "abcd" passes.
                        if (str.length() == 0) {
                            Object obj2 = loginIdFragment.binding;
                            k2_2.d(obj2);
                            ((BaseSmallFormBinding) obj2).inputLayout.setError(loginIdFragment.getString(2131951813));
                            str = null;
                        } else if (str.length() <= 3) {
                            Object obj2 = loginIdFragment.binding;
                            k2_2.d(obj2);
                            ((BaseSmallFormBinding) obj2).inputLayout.setError(loginIdFragment.getString(2131951815));
                            str = null;
                        }
                    } else {
                        Object obj = loginIdFragment.binding;
                        k2_2.d(obj);
                        str = String.valueOf(((BaseSmallFormBinding) obj).input.getText());
                        if (str.length() == 0) {
                            Object obj2 = loginIdFragment.binding;
                            k2_2.d(obj2);
                            ((BaseSmallFormBinding) obj2).inputLayout.setError(loginIdFragment.getString(2131951814));
                            str = null;
                        } else if (str.length() <= 3) {
                            Object obj2 = loginIdFragment.binding;
                            k2_2.d(obj2);
                            ((BaseSmallFormBinding) obj2).inputLayout.setError(loginIdFragment.getString(2131951816));
                            str = null;
                        }
                    }
                    // A null str means validation failed and the error is already shown on the
                    // input layout.
                    if (str == null) {
                        loginIdFragment.dismissProgress();
                        return;
                    }
                    String str2 = loginIdFragment.loginType;
                    if (str2 == null) {
                        k2_2.T("loginType");
                        throw null;
                    }
                    // The payload carries the entered id and the current loginType, which is read
                    // again and checked a second time here.
                    final LoginIdPayload loginIdPayload = new LoginIdPayload(str, str2);

                    LoginIdFragmentViewModel viewModel = (LoginIdFragmentViewModel) loginIdFragment.viewModel.getValue();
                    // Submission runs in a coroutine on the view model's scope. This listener
                    // returns without waiting for it.
                    CoroutineBuildersKt.launch(com.bumptech.glide.c_2.S(viewModel), M_2.b, 0, new LoginIdSubmitCoroutine(viewModel, loginIdPayload, null), 2);
                    return;
                }
                return;
            }
        }

    }
}
