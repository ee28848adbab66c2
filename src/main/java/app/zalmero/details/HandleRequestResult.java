/*
 * Coroutine body that reacts to one BeneficiaryResponse by closing the fragment's progress dialog
 * and then showing an outcome dialog in the fragment's child fragment manager. invoke builds a
 * fresh copy through create, which stores the response in result, and then runs invokeSuspend
 * once. VerifyResponse and RejectResponse are handled the same way. On success an ActionDialog
 * appears whose action dismisses it and navigates up. On failure a non-cancellable MessageDialog
 * appears whose button only dismisses it. Any other response type does nothing.
 */
package app.zalmero.details;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import action.ActionDialog;

import kotlin.jvm.internal.Intrinsics;

import dialogs.BaseDialog;

import alert.MessageDialog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import androidx.core.os.BundleKt;


import responses.BeneficiaryResponse;
import responses.RejectResponse;
import responses.VerifyResponse;

import kotlin.ResultKt;

import tech.jalviro.app.dashboard.presentation.fragment.soak_pit.beneficiary_request.ZalmeroDetailsFragment;
import tech.jalviro.app.datamodel.remote.model.common.ErrorResponse;
import tech.jalviro.app.datamodel.remote.model.common.NetworkResource;
import tech.jalviro.app.datamodel.remote.model.common.ResponseModel;

public final class HandleRequestResult extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The response handed to create; invokeSuspend casts and reads it, so it must be set before
     * invokeSuspend runs.
     */
    public Object result;
    /**
     * Source of progressDialog, strings, child fragment manager and navigation for every dialog
     * shown here; each copy made by create shares it.
     */
    public final ZalmeroDetailsFragment fragment;

    public HandleRequestResult(ZalmeroDetailsFragment zalmeroDetailsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = zalmeroDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each call works on a new instance, so the result stored for one response never leaks
        // into another. The value from invokeSuspend is dropped and Unit returned; since nothing
        // below suspends, all dialog work is done when invoke returns.
        HandleRequestResult handleRequestResult = (HandleRequestResult) create((BeneficiaryResponse) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        handleRequestResult.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        HandleRequestResult handleRequestResult = new HandleRequestResult(this.fragment, continuation);
        handleRequestResult.result = obj;
        return handleRequestResult;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The suspension marker is fetched but unused, as no step in this body suspends.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the value resumed with is a failed Result; the Unit passed by invoke goes
        // through.
        ResultKt.throwOnFailure(obj);
        BeneficiaryResponse beneficiaryResponse = (BeneficiaryResponse) this.result;
        ZalmeroDetailsFragment fragment = this.fragment;
        // Holds the ResponseModel's own message in the failure fallback; starting at null lets a
        // missing model fall through to the resource message.
        String str = null;
        if (beneficiaryResponse instanceof VerifyResponse) {
            VerifyResponse verifyResponse = (VerifyResponse) beneficiaryResponse;
            // The progress dialog opened when the request was sent is closed first, on both
            // success and failure; null means none was open.
            BaseDialog dialog = fragment.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            // isFailed on the wrapped NetworkResource picks the branch; success shows a
            // confirmation whose action button leaves the screen.
            if (!verifyResponse.resource.isFailed()) {
                Bundle bundle = BundleKt.bundleOf();
                String string = fragment.getString(2131952010);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.soakP\u2026gmentVerifiedResponseMsg)");
                bundle.putString("message", string);
                String string2 = fragment.getString(2131952008);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.soakP\u2026ailsFragmentResponseDone)");
                // Kind 1 here and kind 0 in the reject branch; NavigateUpOnDismiss handles both
                // the same way, dismissing the dialog and then navigating up.
                NavigateUpOnDismiss navigateUp = new NavigateUpOnDismiss(fragment, 1);
                bundle.putString("action_text", string2);
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                ActionDialog actionDialogFragment = new ActionDialog();
                actionDialogFragment.setArguments(bundle);
                actionDialogFragment.onAction = navigateUp;
                actionDialogFragment.show(childFragmentManager, "");
            } else {
                Bundle bundle2 = BundleKt.bundleOf();
                NetworkResource resource = verifyResponse.resource;
                ResponseModel responseModel = (ResponseModel) resource.getData();
                ErrorResponse errorsResponse;
                String message;
                // First non-null message wins: the error body's message, then the ResponseModel
                // message, then the resource message, then the response's own message, then a
                // fixed error string. For example, data present with errorsResponse null and a
                // model message "Not found" gives "Not found".
                if (responseModel == null || (errorsResponse = responseModel.getErrorsResponse()) == null
                        || (message = errorsResponse.getMessage()) == null) {
                    ResponseModel responseModel2 = (ResponseModel) resource.getData();
                    if (responseModel2 != null) {
                        str = responseModel2.getMessage();
                    }
                    if (str == null) {
                        message = resource.getMessage();
                        if (message == null) {
                            message = verifyResponse.message;
                            if (message == null) {
                                // Final fallback, so message is never null when it goes into the
                                // bundle.
                                message = fragment.getString(2131952009);
                                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.soakP\u2026ilsFragmentResponseError)");
                            }
                        }
                    } else {
                        message = str;
                    }
                }
                bundle2.putString("message", message);
                String string3 = fragment.getString(2131952008);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.soakP\u2026ailsFragmentResponseDone)");
                // Only dismisses, so after a failure the fragment stays on screen.
                DismissDialogAction dismissAction = DismissDialogAction.dismissSecond;
                bundle2.putString("btnTxt", string3);
                bundle2.putBoolean("cancellable", false);
                FragmentManager childFragmentManager2 = fragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager2, "childFragmentManager");
                MessageDialog newInstance = MessageDialog.newMessageDialog(bundle2);
                newInstance.onButtonClick = dismissAction;
                newInstance.show(childFragmentManager2, "");
            }
        } else if (beneficiaryResponse instanceof RejectResponse) {
            RejectResponse rejectResponse = (RejectResponse) beneficiaryResponse;
            BaseDialog dialog2 = fragment.progressDialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
            if (!rejectResponse.resource.isFailed()) {
                Bundle bundle3 = BundleKt.bundleOf();
                String string4 = fragment.getString(2131952007);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.soakP\u2026ragmentRejectResponseMsg)");
                bundle3.putString("message", string4);
                String string5 = fragment.getString(2131952008);
                Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.soakP\u2026ailsFragmentResponseDone)");
                NavigateUpOnDismiss navigateUp2 = new NavigateUpOnDismiss(fragment, 0);
                bundle3.putString("action_text", string5);
                FragmentManager childFragmentManager3 = fragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager3, "childFragmentManager");
                ActionDialog actionDialogFragment2 = new ActionDialog();
                actionDialogFragment2.setArguments(bundle3);
                actionDialogFragment2.onAction = navigateUp2;
                actionDialogFragment2.show(childFragmentManager3, "");
            } else {
                Bundle bundle4 = BundleKt.bundleOf();
                NetworkResource resource2 = rejectResponse.resource;
                ResponseModel responseModel3 = (ResponseModel) resource2.getData();
                ErrorResponse errorsResponse2;
                String message2;
                // Same message precedence as in the verify branch, read from the reject response.
                if (responseModel3 == null || (errorsResponse2 = responseModel3.getErrorsResponse()) == null
                        || (message2 = errorsResponse2.getMessage()) == null) {
                    ResponseModel responseModel4 = (ResponseModel) resource2.getData();
                    if (responseModel4 != null) {
                        str = responseModel4.getMessage();
                    }
                    if (str == null) {
                        message2 = resource2.getMessage();
                        if (message2 == null) {
                            message2 = rejectResponse.message;
                            if (message2 == null) {
                                message2 = fragment.getString(2131952009);
                                Intrinsics.checkNotNullExpressionValue(message2, "getString(R.string.soakP\u2026ilsFragmentResponseError)");
                            }
                        }
                    } else {
                        message2 = str;
                    }
                }
                bundle4.putString("message", message2);
                String string6 = fragment.getString(2131952008);
                Intrinsics.checkNotNullExpressionValue(string6, "getString(R.string.soakP\u2026ailsFragmentResponseDone)");
                // dismissFirst here and dismissSecond above behave identically.
                DismissDialogAction dismissAction2 = DismissDialogAction.dismissFirst;
                bundle4.putString("btnTxt", string6);
                bundle4.putBoolean("cancellable", false);
                FragmentManager childFragmentManager4 = fragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager4, "childFragmentManager");
                MessageDialog newInstance2 = MessageDialog.newMessageDialog(bundle4);
                newInstance2.onButtonClick = dismissAction2;
                newInstance2.show(childFragmentManager4, "");
            }
        }
        // A response that is neither type falls through both checks, leaving any progress dialog
        // open.
        return Unit.INSTANCE;
    }
}
