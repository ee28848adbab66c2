package app.auth.ui;

import F7.A_2;

import M2.h_2;

import M8.l_2;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.P_2;

import callbacks.FragmentAction;

import com.google.android.gms.internal.measurement.k2_2;

import app.ui.databinding.BaseFormBinding;

import dev.gartatia.common.common_presentation.activity.CommonPresentationActivity;

import app.dashboard.binding.LayoutBindingFragment;

import kotlinx.coroutines.E_2;
import kotlinx.coroutines.M_2;

import app.login.LoginUser;

import tech.jalviro.app.auth.presentation.fragment.login.LoginFragment;
import tech.jalviro.app.auth.presentation.fragment.login.vm.LoginFragmentViewModel;

import viewmodel.LoginTask;

/**
 * Handles the click events of the login screen.
 */
public final class LoginClickListener implements View.OnClickListener {
    /**
     * 0 opens the presentation activity. Any other value submits the login form.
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
                    S2.c_2.D(fragment, CommonPresentationActivity.class, new FragmentAction(9, fragment));
                    return;
                }
            default:
                {
                    // Dismiss any previous progress dialog
                    h_2 previousDialog = fragment.bottomSheetState;
                    // Null before the first submit.
                    if (previousDialog != null) {
                        previousDialog.Z();
                    }

                    // Show a non-cancelable progress dialog
                    Bundle arguments = E_2.a();
                    P_2 fragmentManager = fragment.o();
                    LayoutBindingFragment progressDialog = new LayoutBindingFragment();
                    progressDialog.X(arguments);
                    progressDialog.d0(false);
                    progressDialog.f0(fragmentManager, "");
                    // Kept on the fragment so LoginStateCollector can dismiss it when the result
                    // arrives.
                    fragment.bottomSheetState = progressDialog;

                    Object binding = fragment.beautyBinding;
                    k2_2.d(binding);
                    String login = l_2.U0(String.valueOf(((BaseFormBinding) binding).firstInput.getText())).toString();
                    Object passwordBinding = fragment.beautyBinding;
                    k2_2.d(passwordBinding);
                    String password =
                            l_2.U0(String.valueOf(((BaseFormBinding) passwordBinding).secondInput.getText())).toString();
                    LoginUser user = new LoginUser(login, password, fragment.device);

                    // Check if all inputs are valid
                    boolean isFormValid;
                    // Both fields are checked before anything returns, so an empty login and an
                    // empty password each get an error in the same click.
                    if (user.login.length() == 0) {
                        Object loginBinding = fragment.beautyBinding;
                        k2_2.d(loginBinding);
                        ((BaseFormBinding) loginBinding).firstLayout.setError(fragment.s(2131951808));
                        isFormValid = false;
                    } else {
                        isFormValid = true;
                    }
                    if (user.password.length() == 0) {
                        Object errorBinding = fragment.beautyBinding;
                        k2_2.d(errorBinding);
                        ((BaseFormBinding) errorBinding).secondLayout.setError(fragment.s(2131951809));
                    } else if (isFormValid) {
                        LoginFragmentViewModel loginViewModel = (LoginFragmentViewModel) fragment.loginViewModel.getValue();
                        A_2.v0(com.bumptech.glide.c_2.S(loginViewModel), M_2.b, 0,
                                new LoginTask(loginViewModel, user, null), 2);
                        return;
                    }

                    // Invalid input: dismiss the progress dialog
                    h_2 shownDialog = fragment.bottomSheetState;
                    // Reached only on invalid input. Without this dismissal, the non-cancelable
                    // dialog would block the form.
                    if (shownDialog != null) {
                        shownDialog.Z();
                    }
                    return;
                }
        }
    }
}
