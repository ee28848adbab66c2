/*
 * Handles each LoginResult for the login-ID screen after ending the progress display. On failure
 * it either shows the server's login_id field error under the input or opens an alert dialog with
 * the best available message. On success it navigates to the pre-login screen with the returned
 * user model. create stores the result in a fresh handler, and invoke runs its body once without
 * suspending.
 */
package app.auth.loginid;

import alerts.AlertDialogFragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import androidx.core.os.BundleKt;
import app.ui.databinding.BaseSmallFormBinding;

import androidx.navigation.fragment.FragmentKt;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.JsonElement;

import com.google.gson.JsonObject;

import kotlin.ResultKt;

import kotlin.Unit;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;


import state.LoginResult;

import tech.jalviro.app.auth.presentation.fragment.login_id.LoginIdFragment;
import tech.jalviro.app.datamodel.remote.model.auth.pre_auth.PreAuthUserModel;
import tech.jalviro.app.datamodel.remote.model.common.ErrorResponse;
import tech.jalviro.app.datamodel.remote.model.common.ResponseModel;

public final class LoginResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginIdFragment fragment;
    public Object result;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoginResultHandler handler = new LoginResultHandler(this.fragment, continuation);
        handler.result = obj;
        return handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoginResultHandler loginResultHandler = (LoginResultHandler) create((LoginResult) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loginResultHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        LoginResult loginResult = (LoginResult) this.result;
        int defaultValue = LoginIdFragment.DEFAULT_VALUE;
        LoginIdFragment fragment = this.fragment;
        fragment.getClass();
        // Any non-null value is a LoginResult, so only a null result skips this block, and then
        // even dismissProgress is not called.
        if (loginResult instanceof LoginResult) {
            fragment.dismissProgress();
            if (loginResult.resource.isFailed()) {
                ResponseModel responseModel = (ResponseModel) loginResult.resource.getData();
                // Inline errors take priority; the dialog appears only when the response is absent
                // or has no inline errors.
                if (responseModel != null && responseModel.hasInlineErrors()) {
                    Object data = loginResult.resource.getData();
                    Intrinsics.checkNotNull(data);
                    JsonObject inlineError = ((ResponseModel) data).getInlineErrors();
                    final Iterator it = inlineError.keySet().iterator();
                    while (it.hasNext()) {
                        String str = (String) it.next();
                        // Only the login_id key is shown and other keys are passed over; the first
                        // entry of its array becomes the error text.
                        if (Intrinsics.areEqual(str, "login_id")) {
                            Object obj2 = fragment.binding;
                            Intrinsics.checkNotNull(obj2);
                            BaseSmallFormBinding binding = (BaseSmallFormBinding) obj2;
                            String error = ((JsonElement) inlineError.get(str).getAsJsonArray().get(0)).getAsString();
                            binding.inputLayout.setError(error);
                        }
                    }
                } else {
                    // Dialog arguments: cancellable, the chosen message, and an OK button whose
                    // click dismisses the dialog.
                    Bundle bundle = BundleKt.bundleOf();
                    bundle.putBoolean("cancellable", true);
                    ResponseModel data1 = (ResponseModel) loginResult.resource.getData();
                    ErrorResponse errorsResponse;
                    String message;
                    // Message fallback in order: the error-response message, the response message,
                    // the resource message, the LoginResult's own message, then a fixed string
                    // resource. For example, with no errors object but a response message "Invalid
                    // ID", the dialog shows "Invalid ID".
                    if (data1 == null || (errorsResponse = data1.getErrorsResponse()) == null
                            || (message = errorsResponse.getMessage()) == null) {
                        ResponseModel data2 = (ResponseModel) loginResult.resource.getData();
                        message = data2 != null ? data2.getMessage() : null;
                        if (message == null) {
                            message = loginResult.resource.getMessage();
                            if (message == null) {
                                message = loginResult.message;
                                if (message == null) {
                                    message = fragment.getString(2131952017);
                                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.staticErrorMessage)");
                                }
                            }
                        }
                    }
                    bundle.putString("message", message);
                    DialogDismissLambda dismissListener = DialogDismissLambda.INSTANCE;
                    bundle.putString("btnTxt", "OK");
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                    AlertDialogFragment dialog = AlertDialogFragment.newInstance(bundle);
                    dialog.buttonClickListener = dismissListener;
                    // Shown through the child fragment manager with an empty tag, so the dialog
                    // belongs to this fragment.
                    dialog.show(childFragmentManager, "");
                }
            } else {
                // Success requires both the resource data and its inner data to be non-null;
                // either being null throws before navigation.
                Object data = loginResult.resource.getData();
                Intrinsics.checkNotNull(data);
                Object responseData = ((ResponseModel) data).getData();
                Intrinsics.checkNotNull(responseData);
                PreAuthUserModel loginResponse = (PreAuthUserModel) responseData;
                // The user model is passed as the navigation action's argument to the pre-login
                // destination.
                FragmentKt.findNavController(fragment).navigate(new ActionLoginIdFragmentToPreLoginFragment(loginResponse));
            }
        }
        return Unit.INSTANCE;
    }

    public LoginResultHandler(LoginIdFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }
}
