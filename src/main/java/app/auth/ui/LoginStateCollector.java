/*
 * Reacts to each LoginState emitted for a login attempt. create stores the state in result and
 * invokeSuspend reads it, first dismissing the progress dialog left by the click listener. On
 * failure, server inline errors go to the login or password field; otherwise an indefinite
 * snackbar shows the best message available. On success it navigates onward and finishes the
 * hosting activity.
 */
package app.auth.ui;

import androidx.navigation.fragment.FragmentKt;

import com.google.gson.JsonObject;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import android.os.Bundle;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.databinding.BaseFormBinding;

import com.google.android.material.snackbar.Snackbar;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import state.LoginState;

import tech.jalviro.app.auth.presentation.fragment.login.LoginFragment;
import tech.jalviro.app.datamodel.remote.model.common.ErrorResponse;
import tech.jalviro.app.datamodel.remote.model.common.NetworkResource;
import tech.jalviro.app.datamodel.remote.model.common.ResponseModel;

// Shows the result of a login attempt: inline field errors or a
// snackbar on failure, the dashboard on success.
public final class LoginStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The LoginState handed to create; invokeSuspend reads it.
     */
    public Object result;
    public final LoginFragment fragment;

    public LoginStateCollector(LoginFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object state, Object completion) {
        LoginStateCollector collector = (LoginStateCollector) create((LoginState) state, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        LoginStateCollector instance = new LoginStateCollector(fragment, completion);
        instance.result = value;
        return instance;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(value);
        LoginState response = (LoginState) this.result;
        LoginFragment fragment = this.fragment;
        // instanceof is false for null, so a null state does nothing.
        if (response instanceof LoginState) {
            // Dismissed on both outcomes, since the listener left it showing for a valid form.
            BottomSheetDialogFragment progressDialog = fragment.bottomSheetState;
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            if (response.result.isFailed()) {
                NetworkResource resource = response.result;
                ResponseModel data = (ResponseModel) resource.getData();
                // Inline errors take priority; the snackbar is used only when the response has
                // none.
                if (data != null && data.hasInlineErrors()) {
                    Object responseData = resource.getData();
                    Intrinsics.checkNotNull(responseData);
                    JsonObject inlineErrors = ((ResponseModel) responseData).getInlineErrors();
                    Iterator iterator = inlineErrors.keySet().iterator();
                    while (iterator.hasNext()) {
                        String key = (String) iterator.next();
                        // Only the first message per key is shown: {"password":["too
                        // short","weak"]} puts "too short" on the password field.
                        String error = inlineErrors.get(key).getAsJsonArray().get(0).getAsString();
                        TextInputLayout layout;
                        if (Intrinsics.areEqual(key, "login")) {
                            Object binding = fragment.beautyBinding;
                            Intrinsics.checkNotNull(binding);
                            layout = ((BaseFormBinding) binding).firstLayout;
                        } else {
                            // Keys other than "login" and "password" are skipped.
                            if (!Intrinsics.areEqual(key, "password")) {
                                continue;
                            }
                            Object binding = fragment.beautyBinding;
                            Intrinsics.checkNotNull(binding);
                            layout = ((BaseFormBinding) binding).secondLayout;
                        }
                        layout.setError(error);
                    }
                } else {
                    // Hide any old snackbar
                    Snackbar snackbar = fragment.snackbar;
                    if (snackbar != null) {
                        snackbar.dismiss();
                    }
                    Object binding = fragment.beautyBinding;
                    Intrinsics.checkNotNull(binding);
                    View root = ((BaseFormBinding) binding).getRoot();
                    ResponseModel errorData = (ResponseModel) resource.getData();
                    ErrorResponse errorsResponse;
                    String message;
                    // Message fallback order: the error response's message, then the resource
                    // message, then the state's staticMessage, then a string resource.
                    if (errorData == null || (errorsResponse = errorData.getErrorsResponse()) == null
                            || (message = errorsResponse.getMessage()) == null) {
                        message = resource.getMessage();
                        if (message == null) {
                            message = response.staticMessage;
                            if (message == null) {
                                message = fragment.getString(2131952017);
                            }
                        }
                    }
                    // -2 is Snackbar.LENGTH_INDEFINITE, so the snackbar stays until dismissed.
                    fragment.snackbar = Snackbar.make(root, message, -2);
                    fragment.snackbar.show();
                }
            } else {
                // Successful login
                FragmentKt.findNavController(fragment).navigate(2131296344, new Bundle(), null);
                // Finishing the activity after navigating keeps the user from returning to the
                // login screen.
                fragment.requireActivity().finish();
            }
        }
        return Unit.INSTANCE;
    }
}
