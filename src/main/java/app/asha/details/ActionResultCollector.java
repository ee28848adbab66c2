/*
 * Turns each ActionResult into a dialog on the fragment. For a VerifyResult or RejectResult it
 * first calls Z() on the fragment's progressDialog, if one is set. A failed resource then shows a
 * non-cancellable MessageDialog whose text comes from a fallback chain. A success shows an
 * ActionDialog with a fixed message and a DismissResultAction. Any other ActionResult subtype
 * produces no dialog, and the body returns Unit either way.
 */
package app.asha.details;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.measurement.k2_2;

import kotlinx.coroutines.E_2;

import app.lang.Unit;

import app.continuation.Continuation;

import app.suspend.ContinuationImpl;

import app.function.Function2;

import app.result.ResultUtils;

import app.coroutines.CoroutineIntrinsics;

import app.util.StringUtils;

import app.asha.details.state.ActionResult;
import app.asha.details.state.RejectResult;
import app.asha.details.state.VerifyResult;

import app.dialog.BaseDialogFragment;
import app.dialog.action.ActionDialog;
import app.dialog.message.MessageDialog;

import tech.jalviro.app.dashboard.presentation.fragment.asha_details.JaldaZaFragment;
import tech.jalviro.app.datamodel.remote.model.common.ErrorResponse;
import tech.jalviro.app.datamodel.remote.model.common.ResponseModel;

public final class ActionResultCollector extends ContinuationImpl implements Function2 {
    /**
     * Holds the ActionResult given to create; invokeSuspend casts it back, so it must be an
     * ActionResult.
     */
    public Object state;
    public final JaldaZaFragment fragment;

    public ActionResultCollector(JaldaZaFragment jaldaZaFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = jaldaZaFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each emitted value gets its own instance, and it is run at once with Unit as the resume
        // value.
        ActionResultCollector collector = (ActionResultCollector) create((ActionResult) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ActionResultCollector collector = new ActionResultCollector(this.fragment, continuation);
        collector.state = obj;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineIntrinsics.coroutineSuspended();
        ResultUtils.throwOnFailure(obj);
        ActionResult actionResult = (ActionResult) this.state;
        int i = JaldaZaFragment.DEFAULT_POSITION;
        JaldaZaFragment jaldaZaFragment = this.fragment;
        jaldaZaFragment.getClass();
        // These start as null because the fallback chain below assigns them only in some branches.
        String str1 = null;
        String str2 = null;
        if (actionResult instanceof VerifyResult) {
            VerifyResult verifyResult = (VerifyResult) actionResult;
            BaseDialogFragment progressDialog = jaldaZaFragment.progressDialog;
            // progressDialog is null when no click has created one, so the Z() call is skipped.
            if (progressDialog != null) {
                progressDialog.Z();
            }
            if (verifyResult.resource.isFailed()) {
                Bundle bundle = E_2.a();
                ResponseModel responseModel = (ResponseModel) verifyResult.resource.getData();
                ErrorResponse errorResponse;
                // The message is chosen in order: the error response message, then the
                // ResponseModel message, then the resource message, then the result's own message,
                // and finally a string resource. For example, data with no errors response but
                // message "Bad id" shows "Bad id". An errors response whose message is null falls
                // through to the next step.
                if (responseModel == null || (errorResponse = responseModel.getErrorsResponse()) == null || (str1 = errorResponse.getMessage()) == null) {
                    ResponseModel responseModel2 = (ResponseModel) verifyResult.resource.getData();
                    if (responseModel2 != null) {
                        str1 = responseModel2.getMessage();
                    }
                    if (str1 == null && (str1 = verifyResult.resource.getMessage()) == null && (str1 = verifyResult.message) == null) {
                        str1 = jaldaZaFragment.getString(2131952017);
                        k2_2.f("getString(R.string.staticErrorMessage)", str1);
                    }
                }
                // MessageDialog reads the keys "message", "btnTxt" and "cancellable", while
                // ActionDialog further down uses "action_text", so these names must match what
                // each dialog expects.
                bundle.putString("message", str1);
                String doneText = jaldaZaFragment.getString(2131952016);
                k2_2.f("getString(R.string.staticDoneButton)", doneText);
                bundle.putString("btnTxt", doneText);
                bundle.putBoolean("cancellable", false);
                FragmentManager fragmentManager = jaldaZaFragment.getChildFragmentManager();
                k2_2.f("childFragmentManager", fragmentManager);
                MessageDialog messageDialog = StringUtils.newMessageDialog(bundle);
                // The button callback only calls Z() on the dialog it receives. Both
                // DialogDismissAction instances do the same thing, so this choice does not change
                // behaviour.
                messageDialog.onButtonClick = DialogDismissAction.successDismissAction;
                messageDialog.f0(fragmentManager, "");
            } else {
                Bundle bundle2 = E_2.a();
                String s1 = jaldaZaFragment.getString(2131951701);
                k2_2.f("getString(R.string.ashaD\u2026FragmentVerifySuccessMsg)", s1);
                bundle2.putString("message", s1);
                String s2 = jaldaZaFragment.getString(2131952016);
                k2_2.f("getString(R.string.staticDoneButton)", s2);
                bundle2.putString("action_text", s2);
                FragmentManager fragmentManager2 = jaldaZaFragment.getChildFragmentManager();
                k2_2.f("childFragmentManager", fragmentManager2);
                ActionDialog actionDialog = new ActionDialog();
                actionDialog.X(bundle2);
                // The success action calls Z() on the dialog and then calls p() on the fragment's
                // nav controller. The ids 1 and 0 take identical paths in DismissResultAction.
                actionDialog.onAction = new DismissResultAction(jaldaZaFragment, 1);
                actionDialog.f0(fragmentManager2, "");
            }
        } else if (actionResult instanceof RejectResult) {
            RejectResult rejectResult = (RejectResult) actionResult;
            BaseDialogFragment progressDialog2 = jaldaZaFragment.progressDialog;
            if (progressDialog2 != null) {
                progressDialog2.Z();
            }
            // The failure path uses the same fallback order as the verify branch, with str2 kept
            // separate from str1.
            if (rejectResult.resource.isFailed()) {
                Bundle bundle3 = E_2.a();
                ResponseModel responseModel3 = (ResponseModel) rejectResult.resource.getData();
                ErrorResponse errorResponse2;
                if (responseModel3 == null || (errorResponse2 = responseModel3.getErrorsResponse()) == null || (str2 = errorResponse2.getMessage()) == null) {
                    ResponseModel responseModel4 = (ResponseModel) rejectResult.resource.getData();
                    if (responseModel4 != null) {
                        str2 = responseModel4.getMessage();
                    }
                    if (str2 == null && (str2 = rejectResult.resource.getMessage()) == null && (str2 = rejectResult.message) == null) {
                        str2 = jaldaZaFragment.getString(2131952017);
                        k2_2.f("getString(R.string.staticErrorMessage)", str2);
                    }
                }
                bundle3.putString("message", str2);
                String s3 = jaldaZaFragment.getString(2131952016);
                k2_2.f("getString(R.string.staticDoneButton)", s3);
                bundle3.putString("btnTxt", s3);
                bundle3.putBoolean("cancellable", false);
                FragmentManager fragmentManager3 = jaldaZaFragment.getChildFragmentManager();
                k2_2.f("childFragmentManager", fragmentManager3);
                MessageDialog messageDialog2 = StringUtils.newMessageDialog(bundle3);
                messageDialog2.onButtonClick = DialogDismissAction.errorDismissAction;
                messageDialog2.f0(fragmentManager3, "");
            } else {
                Bundle bundle4 = E_2.a();
                String s4 = jaldaZaFragment.getString(2131951700);
                k2_2.f("getString(R.string.ashaD\u2026FragmentRejectSuccessMsg)", s4);
                bundle4.putString("message", s4);
                String s5 = jaldaZaFragment.getString(2131952016);
                k2_2.f("getString(R.string.staticDoneButton)", s5);
                bundle4.putString("action_text", s5);
                FragmentManager fragmentManager4 = jaldaZaFragment.getChildFragmentManager();
                k2_2.f("childFragmentManager", fragmentManager4);
                ActionDialog actionDialog2 = new ActionDialog();
                actionDialog2.X(bundle4);
                actionDialog2.onAction = new DismissResultAction(jaldaZaFragment, 0);
                actionDialog2.f0(fragmentManager4, "");
            }
        }
        return Unit.INSTANCE;
    }
}
