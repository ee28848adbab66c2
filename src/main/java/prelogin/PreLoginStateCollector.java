package prelogin;

import F7.A_2;

import alert.AlertDialogFragment;
import alert.AlertDialogs;

import android.os.Bundle;

import androidx.fragment.app.P_2;

import com.google.android.gms.internal.measurement.k2_2;

import kotlinx.coroutines.E_2;

import l0.K_2;

import l7.p_2;

import r7.k_2;

import state.OtpRequestState;

import tech.jalviro.app.auth.presentation.fragment.pre_login.PreLoginFragment;
import tech.jalviro.app.datamodel.remote.model.auth.pre_auth.PreAuthUserModel;
import tech.jalviro.app.datamodel.remote.model.common.ErrorResponse;
import tech.jalviro.app.datamodel.remote.model.common.NetworkResource;
import tech.jalviro.app.datamodel.remote.model.common.ResponseModel;

/**
 * Handles one OTP request state per run: m makes a new copy holding the state in L$0, and l runs r
 * on it at once.
 */
public final class PreLoginStateCollector extends k_2 implements x7.c_2 {
    public Object L$0;
    public final PreLoginFragment this$0;

    public PreLoginStateCollector(PreLoginFragment preLoginFragment, p7.d_2 continuation) {
        super(2, continuation);
        this.this$0 = preLoginFragment;
    }

    @Override
    public final Object l(Object value, Object completion) {
        PreLoginStateCollector collector = (PreLoginStateCollector) m((OtpRequestState) value, (p7.d_2) completion);
        p_2 unit = p_2.a;
        collector.r(unit);
        return unit;
    }

    @Override
    public final p7.d_2 m(Object value, p7.d_2 continuation) {
        PreLoginStateCollector collector = new PreLoginStateCollector(this.this$0, continuation);
        collector.L$0 = value;
        return collector;
    }

    // Shows an error dialog when the OTP request failed, otherwise moves on with the user model.
    @Override
    public final Object r(Object result) {
        q7.b_2.c();
        n2.a_2.F(result);
        OtpRequestState state = (OtpRequestState) this.L$0;
        int initialState = PreLoginFragment.INITIAL_STATE;
        PreLoginFragment fragment = this.this$0;
        // The loading sheet is hidden on success and failure alike; a null state fails this check
        // and leaves it showing.
        if (state instanceof OtpRequestState) {
            fragment.hideLoadingSheet();
            boolean failed = state.resource.isFailed();
            String dataMessage = null;
            if (failed) {
                Bundle bundle = E_2.a();
                bundle.putBoolean("cancellable", true);
                NetworkResource resource = state.resource;
                ResponseModel data = (ResponseModel) resource.getData();
                ErrorResponse errorsResponse;
                String message;
                // Message order: the error response message, then the data message, then the
                // resource message, then the static error string.
                if (data == null || (errorsResponse = data.getErrorsResponse()) == null
                        || (message = errorsResponse.getMessage()) == null) {
                    ResponseModel fallbackData = (ResponseModel) resource.getData();
                    if (fallbackData != null) {
                        dataMessage = fallbackData.getMessage();
                    }
                    if (dataMessage == null) {
                        message = resource.getMessage();
                        if (message == null) {
                            message = fragment.s(2131952017);
                            k2_2.f("getString(R.string.staticErrorMessage)", message);
                        }
                    } else {
                        message = dataMessage;
                    }
                }
                bundle.putString("message", message);
                DismissDialogAction dismissAction = DismissDialogAction.INSTANCE;
                bundle.putString("btnTxt", "OK");
                P_2 fragmentManager = fragment.o();
                k2_2.f("childFragmentManager", fragmentManager);
                AlertDialogFragment dialog = AlertDialogs.newInstance(bundle);
                // The button only dismisses the dialog; no navigation follows a failure.
                dialog.onButtonClick = dismissAction;
                dialog.f0(fragmentManager, "");
            } else {
                // On success the pre-auth model is passed to the next screen; a null model ends in
                // an exception instead of navigating.
                K_2 navController = A_2.U(fragment);
                PreAuthUserModel model = fragment.preAuthUserModel;
                if (model == null) {
                    k2_2.T("preAuthUserModel");
                    throw null;
                }
                navController.n(new PreLoginNavDirections(model));
            }
        }
        return p_2.a;
    }
}
