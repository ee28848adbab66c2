/*
 * Reacts to each OtpRequestState for PreLoginFragment. It dismisses the progress indicator, then
 * either shows an error dialog when the resource failed or navigates to the OTP validation
 * destination with the fragment's preAuthUserModel. create copies the fragment into a new instance
 * and stores the state in L$0. invoke runs create and then invokeSuspend, which reads that state
 * and never suspends.
 */
package prelogin;

import androidx.navigation.fragment.FragmentKt;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import android.os.Bundle;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.jvm.functions.Function2;

import alerts.AlertDialogFragment;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import state.OtpRequestState;

import tech.jalviro.app.auth.presentation.fragment.pre_login.PreLoginFragment;
import tech.jalviro.app.datamodel.remote.model.auth.pre_auth.PreAuthUserModel;
import tech.jalviro.app.datamodel.remote.model.common.ErrorResponse;
import tech.jalviro.app.datamodel.remote.model.common.NetworkResource;
import tech.jalviro.app.datamodel.remote.model.common.ResponseModel;

public final class PreLoginStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final PreLoginFragment this$0;

    public PreLoginStateCollector(PreLoginFragment preLoginFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = preLoginFragment;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        PreLoginStateCollector collector = (PreLoginStateCollector) create((OtpRequestState) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PreLoginStateCollector collector = new PreLoginStateCollector(this.this$0, continuation);
        collector.L$0 = value;
        return collector;
    }

    // Shows an error dialog when the OTP request failed, otherwise moves on with the user model.
    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        OtpRequestState state = (OtpRequestState) this.L$0;
        int initialState = PreLoginFragment.INITIAL_STATE;
        PreLoginFragment fragment = this.this$0;
        // The instanceof test also rejects null, so a null state skips both branches and only Unit
        // is returned.
        if (state instanceof OtpRequestState) {
            fragment.dismissProgress();
            boolean failed = state.resource.isFailed();
            String dataMessage = null;
            if (failed) {
                Bundle bundle = BundleKt.bundleOf();
                bundle.putBoolean("cancellable", true);
                NetworkResource resource = state.resource;
                ResponseModel data = (ResponseModel) resource.getData();
                ErrorResponse errorsResponse;
                String message;
                // The message is chosen in this order: the data's errorsResponse message, then the
                // data's own message, then the resource message, then the static error string. For
                // example, data with no errorsResponse and the message "Busy" shows "Busy".
                if (data == null || (errorsResponse = data.getErrorsResponse()) == null
                        || (message = errorsResponse.getMessage()) == null) {
                    ResponseModel fallbackData = (ResponseModel) resource.getData();
                    if (fallbackData != null) {
                        dataMessage = fallbackData.getMessage();
                    }
                    if (dataMessage == null) {
                        message = resource.getMessage();
                        if (message == null) {
                            // The last fallback reads a string resource, so the bundle never
                            // receives a null message.
                            message = fragment.getString(2131952017);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.staticErrorMessage)");
                        }
                    } else {
                        message = dataMessage;
                    }
                }
                bundle.putString("message", message);
                DismissDialogAction dismissAction = DismissDialogAction.INSTANCE;
                bundle.putString("btnTxt", "OK");
                FragmentManager fragmentManager = fragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
                AlertDialogFragment dialog = AlertDialogFragment.newInstance(bundle);
                // The shared DismissDialogAction closes the dialog when its button is pressed.
                dialog.buttonClickListener = dismissAction;
                // Shown through the child fragment manager, so the dialog belongs to this
                // fragment.
                dialog.show(fragmentManager, "");
            } else {
                NavController navController = FragmentKt.findNavController(fragment);
                PreAuthUserModel model = fragment.preAuthUserModel;
                // Same late-initialized check as in the click listener. An unassigned model throws
                // here instead of navigating.
                if (model == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preAuthUserModel");
                    throw null;
                }
                // Navigation happens only on success and passes along the same model used for the
                // OTP request.
                navController.navigate(new ActionPreLoginToOtpValidate(model));
            }
        }
        return Unit.INSTANCE;
    }
}
