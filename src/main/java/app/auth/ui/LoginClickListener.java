/*
 * One listener class serves two login-screen buttons, chosen by the action code given at
 * construction. Code 0 opens CommonPresentationActivity with privacy-policy extras built from the
 * fragment's injectedString. Any other code runs a login attempt: it replaces the progress dialog,
 * reads and trims both inputs, and shows field errors for empty values. A valid form starts
 * LoginTask on the IO dispatcher in the view model's scope. On that path the progress dialog is
 * left showing; LoginStateCollector dismisses it when the result arrives, while invalid input
 * dismisses it here at once.
 */
package app.auth.ui;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.text.StringsKt;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelKt;

import app.dispatch.PrivacyPolicyExtras;

import kotlin.jvm.internal.Intrinsics;

import app.ui.databinding.BaseFormBinding;

import dev.gartatia.common.common_presentation.activity.CommonPresentationActivity;

import app.dashboard.binding.LayoutBindingFragment;

import androidx.core.os.BundleKt;
import kotlinx.coroutines.Dispatchers;

import launcher.ActivityLauncher;

import app.login.LoginUser;

import tech.jalviro.app.auth.presentation.fragment.login.LoginFragment;
import tech.jalviro.app.auth.presentation.fragment.login.vm.LoginFragmentViewModel;

import viewmodel.LoginTaskKt;

/**
 * Handles the click events of the login screen.
 */
public final class LoginClickListener implements View.OnClickListener {
    /**
     * Only 0 is tested; every other value, negative ones included, takes the login path.
     */
    public final int action;
    public final LoginFragment fragment;

    public LoginClickListener(LoginFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        LoginFragment fragment = this.fragment;
        switch (action) {
            case 0:
                {
                    // Open CommonPresentationActivity
                    ActivityLauncher.launch(fragment, CommonPresentationActivity.class, new PrivacyPolicyExtras(fragment.injectedString));
                    return;
                }
            default:
                {
                    // Dismiss any previous progress dialog
                    BottomSheetDialogFragment previousDialog = fragment.bottomSheetState;
                    // Dismissing first keeps repeated taps from stacking several progress dialogs.
                    if (previousDialog != null) {
                        previousDialog.dismiss();
                    }

                    // Show a non-cancelable progress dialog
                    Bundle arguments = BundleKt.bundleOf();
                    FragmentManager fragmentManager = fragment.getChildFragmentManager();
                    LayoutBindingFragment progressDialog = new LayoutBindingFragment();
                    progressDialog.setArguments(arguments);
                    // Not cancelable, so the user cannot close it while the request runs.
                    progressDialog.setCancelable(false);
                    progressDialog.show(fragmentManager, "");
                    // Kept on the fragment so the state collector can dismiss it when the login
                    // result arrives.
                    fragment.bottomSheetState = progressDialog;

                    Object binding = fragment.beautyBinding;
                    Intrinsics.checkNotNull(binding);
                    // Trimming turns "  bob " into "bob"; input made only of spaces becomes empty
                    // and fails the check below.
                    String login = StringsKt.trim(String.valueOf(((BaseFormBinding) binding).firstInput.getText())).toString();
                    Object passwordBinding = fragment.beautyBinding;
                    Intrinsics.checkNotNull(passwordBinding);
                    String password =
                            StringsKt.trim(String.valueOf(((BaseFormBinding) passwordBinding).secondInput.getText())).toString();
                    LoginUser user = new LoginUser(login, password, fragment.device);

                    // Check if all inputs are valid
                    boolean isFormValid;
                    // Both fields are checked even when login is empty, so both errors can show at
                    // once.
                    if (user.login.length() == 0) {
                        Object loginBinding = fragment.beautyBinding;
                        Intrinsics.checkNotNull(loginBinding);
                        ((BaseFormBinding) loginBinding).firstLayout.setError(fragment.getString(2131951808));
                        isFormValid = false;
                    } else {
                        isFormValid = true;
                    }
                    // Trace: login "" and password "x" sets the login error and isFormValid false;
                    // the password is non-empty but the else-if fails, so control falls to the
                    // dismiss below.
                    if (user.password.length() == 0) {
                        Object errorBinding = fragment.beautyBinding;
                        Intrinsics.checkNotNull(errorBinding);
                        ((BaseFormBinding) errorBinding).secondLayout.setError(fragment.getString(2131951809));
                    } else if (isFormValid) {
                        LoginFragmentViewModel loginViewModel = (LoginFragmentViewModel) fragment.loginViewModel.getValue();
                        // The coroutine runs on the IO dispatcher, and the method returns right
                        // away, leaving the dialog up for the collector.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(loginViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                                (scope, completion) -> LoginTaskKt.LoginTask(loginViewModel, user, completion));
                        return;
                    }

                    // Invalid input: dismiss the progress dialog
                    BottomSheetDialogFragment shownDialog = fragment.bottomSheetState;
                    if (shownDialog != null) {
                        shownDialog.dismiss();
                    }
                    return;
                }
        }
    }
}
