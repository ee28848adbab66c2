package app.auth.ui;

import F7.A_2;

import J4.s_2;

import L4.l_2;
import L4.m_2;

import M2.h_2;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.internal.measurement.k2_2;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.databinding.BaseFormBinding;

import g3.j_2;

import java.util.Iterator;

import l7.p_2;

import r7.k_2;

import state.LoginState;

import tech.jalviro.app.auth.presentation.fragment.login.LoginFragment;
import tech.jalviro.app.datamodel.remote.model.common.ErrorResponse;
import tech.jalviro.app.datamodel.remote.model.common.NetworkResource;
import tech.jalviro.app.datamodel.remote.model.common.ResponseModel;

// Shows the result of a login attempt: inline field errors or a
// snackbar on failure, the dashboard on success.
public final class LoginStateCollector extends k_2 implements x7.c_2 {
    public Object result;
    public final LoginFragment fragment;

    public LoginStateCollector(LoginFragment fragment, p7.d_2 completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Object l(Object state, Object completion) {
        LoginStateCollector collector = (LoginStateCollector) m((LoginState) state, (p7.d_2) completion);
        p_2 unit = p_2.a;
        collector.r(unit);
        return unit;
    }

    @Override
    public final p7.d_2 m(Object value, p7.d_2 completion) {
        // Each call gets a fresh instance that holds the emitted state in result.
        LoginStateCollector instance = new LoginStateCollector(fragment, completion);
        instance.result = value;
        return instance;
    }

    @Override
    public final Object r(Object value) {
        q7.b_2.c();
        n2.a_2.F(value);
        LoginState response = (LoginState) this.result;
        LoginFragment fragment = this.fragment;
        // The field is always cast to LoginState, so this test only skips a null state.
        if (response instanceof LoginState) {
            // The progress dialog is dismissed for both success and failure.
            h_2 progressDialog = fragment.bottomSheetState;
            if (progressDialog != null) {
                progressDialog.Z();
            }
            if (response.result.isFailed()) {
                NetworkResource resource = response.result;
                ResponseModel data = (ResponseModel) resource.getData();
                // Field errors take precedence. The snackbar appears only when the response
                // carries no inline errors.
                if (data != null && data.hasInlineErrors()) {
                    Object responseData = resource.getData();
                    k2_2.d(responseData);
                    s_2 inlineErrors = ((ResponseModel) responseData).getInlineErrors();
                    Iterator iterator = ((l_2) inlineErrors.v.keySet()).iterator();
                    while (((m_2) iterator).hasNext()) {
                        String key = (String) ((L4.k_2) iterator).next();
                        // Only the first message listed for each field is shown.
                        String error = ((J4.p_2) inlineErrors.o(key).b().v.get(0)).i();
                        TextInputLayout layout;
                        if (k2_2.a(key, "login")) {
                            Object binding = fragment.beautyBinding;
                            k2_2.d(binding);
                            layout = ((BaseFormBinding) binding).firstLayout;
                        } else {
                            // Inline errors for keys other than login and password are ignored.
                            if (!k2_2.a(key, "password")) {
                                continue;
                            }
                            Object binding = fragment.beautyBinding;
                            k2_2.d(binding);
                            layout = ((BaseFormBinding) binding).secondLayout;
                        }
                        layout.setError(error);
                    }
                } else {
                    // Hide any old snackbar
                    j_2 snackbar = fragment.snackbar;
                    // Removes the snackbar from an earlier failure so only one is on screen.
                    if (snackbar != null) {
                        snackbar.a(3);
                    }
                    Object binding = fragment.beautyBinding;
                    k2_2.d(binding);
                    View root = ((BaseFormBinding) binding).root;
                    ResponseModel errorData = (ResponseModel) resource.getData();
                    ErrorResponse errorsResponse;
                    String message;
                    // Message fallback order: message from the error body, then the resource
                    // message, then staticMessage, then a string resource.
                    if (errorData == null || (errorsResponse = errorData.getErrorsResponse()) == null
                            || (message = errorsResponse.getMessage()) == null) {
                        message = resource.getMessage();
                        if (message == null) {
                            message = response.staticMessage;
                            if (message == null) {
                                message = fragment.s(2131952017);
                            }
                        }
                    }
                    // Stored so the next failure can dismiss this snackbar before showing a new
                    // one.
                    fragment.snackbar = S2.c_2.q(root, message, -2);
                }
            } else {
                // Successful login
                A_2.U(fragment).l(2131296344, new Bundle(), null);
                // Navigation is requested first, then the hosting activity is finished.
                fragment.T().finish();
            }
        }
        return p_2.a;
    }
}
