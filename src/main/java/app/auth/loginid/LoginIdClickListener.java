/*
 * Handles two kinds of click on the login-ID screen, chosen by type. Type 0 opens
 * CommonPresentationActivity with privacy-policy extras built from the injected baseUrl. Every
 * other type validates the typed login ID and, when it passes, starts the submit coroutine on the
 * ViewModel. Validation errors are shown on the form's input layout and end the progress state.
 */
package app.auth.loginid;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import app.ui.databinding.BaseSmallFormBinding;

import kotlinx.coroutines.CoroutineStart;

import android.view.View;

import app.dispatch.PrivacyPolicyExtras;

import dev.gartatia.common.common_presentation.activity.CommonPresentationActivity;

import app.login2.LoginIdSubmitCoroutineKt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

import launcher.ActivityLauncher;

import request.LoginIdPayload;

import tech.jalviro.app.auth.presentation.fragment.login_id.LoginIdFragment;
import tech.jalviro.app.auth.presentation.fragment.login_id.vm.LoginIdFragmentViewModel;

public final class LoginIdClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 is the privacy-policy link, and any other value is the
     * submit action.
     */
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
                Intrinsics.checkNotNullParameter(loginIdFragment, "this$0");
                ActivityLauncher.launch(loginIdFragment, CommonPresentationActivity.class, new PrivacyPolicyExtras(loginIdFragment.baseUrl));
                return;
            }
            default: {
                int defaultValue = LoginIdFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(loginIdFragment, "this$0");
                // A disallowed click falls through to the final return without showing loading or
                // validating.
                if (loginIdFragment.isClickAllowed()) {
                    loginIdFragment.showLoadingSheet(false);
                    String loginType = loginIdFragment.loginType;
                    if (loginType == null) {
                        // loginType is a late-initialised property, so reading it before it is set
                        // throws here instead of passing null on.
                        Intrinsics.throwUninitializedPropertyAccessException("loginType");
                        throw null;
                    }
                    String str;
                    // The "asha-worker" type and all other types use the same length rules but
                    // show different error strings.
                    if (Intrinsics.areEqual(loginType, "asha-worker")) {
                        Object obj = loginIdFragment.binding;
                        Intrinsics.checkNotNull(obj);
                        str = String.valueOf(((BaseSmallFormBinding) obj).editText.getText());
                        // Worked example: an empty field gets the empty-input error, "abc" (length
                        // 3) gets the too-short error, and "abcd" (length 4) is accepted; a
                        // rejected value becomes null.
                        if (str.length() == 0) {
                            Object obj2 = loginIdFragment.binding;
                            Intrinsics.checkNotNull(obj2);
                            ((BaseSmallFormBinding) obj2).inputLayout.setError(loginIdFragment.getString(2131951813));
                            str = null;
                        } else if (str.length() <= 3) {
                            Object obj2 = loginIdFragment.binding;
                            Intrinsics.checkNotNull(obj2);
                            ((BaseSmallFormBinding) obj2).inputLayout.setError(loginIdFragment.getString(2131951815));
                            str = null;
                        }
                    } else {
                        Object obj = loginIdFragment.binding;
                        Intrinsics.checkNotNull(obj);
                        str = String.valueOf(((BaseSmallFormBinding) obj).editText.getText());
                        if (str.length() == 0) {
                            Object obj2 = loginIdFragment.binding;
                            Intrinsics.checkNotNull(obj2);
                            ((BaseSmallFormBinding) obj2).inputLayout.setError(loginIdFragment.getString(2131951814));
                            str = null;
                        } else if (str.length() <= 3) {
                            Object obj2 = loginIdFragment.binding;
                            Intrinsics.checkNotNull(obj2);
                            ((BaseSmallFormBinding) obj2).inputLayout.setError(loginIdFragment.getString(2131951816));
                            str = null;
                        }
                    }
                    // A null value means validation failed, so dismissProgress runs and nothing is
                    // submitted.
                    if (str == null) {
                        loginIdFragment.dismissProgress();
                        return;
                    }
                    String str2 = loginIdFragment.loginType;
                    if (str2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loginType");
                        throw null;
                    }
                    // The payload pairs the validated ID with the login type, which is read again
                    // from the fragment.
                    final LoginIdPayload loginIdPayload = new LoginIdPayload(str, str2);

                    LoginIdFragmentViewModel viewModel = (LoginIdFragmentViewModel) loginIdFragment.getViewModel();
                    // Runs on the IO dispatcher inside viewModelScope, so the submission is tied
                    // to the ViewModel's lifetime; this click handler does not wait for it.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                            (scope, completion) -> LoginIdSubmitCoroutineKt.LoginIdSubmitCoroutine(viewModel, loginIdPayload, completion));
                    return;
                }
                return;
            }
        }

    }
}
