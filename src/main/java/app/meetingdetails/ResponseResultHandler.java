/*
 * Coroutine block that receives each MeetingDetailsResponse and shows the matching result dialog
 * on the meeting details fragment. invoke builds a fresh copy through create, which stores the
 * response, then runs invokeSuspend at once; that method never suspends. For a VerifiedResponse or
 * RejectedResponse it first dismisses the progress dialog that MeetingDetailsClickListener stored
 * on the fragment. It then shows either a MessageDialog with the best error text it can find or an
 * ActionDialog with a success text. Success dialogs close the screen through DialogActionLambda,
 * while error dialogs only dismiss themselves through DialogDismissLambda.
 */
package app.meetingdetails;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import action.ActionDialog;

import alert.MessageDialog;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import dialogs.BaseDialog;



import kotlin.jvm.functions.Function2;

import androidx.core.os.BundleKt;

import kotlin.Unit;

import meetingstate.MeetingDetailsResponse;
import meetingstate.RejectedResponse;
import meetingstate.VerifiedResponse;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import tech.jalviro.app.dashboard.presentation.fragment.meeting.meeting_details.MeetingDetailsFragment;
import tech.jalviro.app.datamodel.remote.model.common.ErrorResponse;
import tech.jalviro.app.datamodel.remote.model.common.NetworkResource;
import tech.jalviro.app.datamodel.remote.model.common.ResponseModel;

public final class ResponseResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MeetingDetailsFragment fragment;
    /**
     * Holds the response handed to create; invokeSuspend casts it to MeetingDetailsResponse, so
     * create must run first.
     */
    public Object pendingResult;

    public ResponseResultHandler(MeetingDetailsFragment meetingDetailsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = meetingDetailsFragment;
    }

    @Override
    public final Object invoke(Object response, Object continuation) {
        // The cast rejects any value that is not a MeetingDetailsResponse with ClassCastException.
        ResponseResultHandler responseResultHandler = (ResponseResultHandler) create((MeetingDetailsResponse) response, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        responseResultHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object response, Continuation continuation) {
        ResponseResultHandler responseResultHandler = new ResponseResultHandler(this.fragment, continuation);
        responseResultHandler.pendingResult = response;
        return responseResultHandler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure, before any dialog is touched.
        ResultKt.throwOnFailure(result);
        MeetingDetailsResponse meetingDetailsResponse = (MeetingDetailsResponse) this.pendingResult;
        MeetingDetailsFragment meetingDetailsFragment = this.fragment;
        // Throws if the fragment reference is null, before any dialog work starts.
        meetingDetailsFragment.getClass();
        // Shared by both branches; only one branch runs per call, so it starts null for whichever
        // branch runs.
        String responseMessage = null;
        // Any other response type matches neither branch, and the call returns Unit with no dialog
        // shown.
        if (meetingDetailsResponse instanceof VerifiedResponse) {
            VerifiedResponse verifiedResponse = (VerifiedResponse) meetingDetailsResponse;
            BaseDialog progressDialog = meetingDetailsFragment.progressDialog;
            // Null when no progress dialog was stored, so dismissal is skipped rather than
            // failing.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            if (verifiedResponse.resource.isFailed()) {
                Bundle bundle = BundleKt.bundleOf();
                NetworkResource resource = verifiedResponse.resource;
                ResponseModel data = (ResponseModel) resource.getData();
                ErrorResponse errorsResponse;
                String message;
                // Picks the message in this order: the error body's message, then the response
                // body's message, then the resource's own message, then the response's
                // errorMessage, then a fixed string resource. For example, a failed resource with
                // no data but with a message set shows that resource message.
                if (data == null || (errorsResponse = data.getErrorsResponse()) == null
                        || (message = errorsResponse.getMessage()) == null) {
                    ResponseModel responseData = (ResponseModel) resource.getData();
                    if (responseData != null) {
                        responseMessage = responseData.getMessage();
                    }
                    if (responseMessage == null) {
                        message = resource.getMessage();
                        if (message == null) {
                            message = verifiedResponse.errorMessage;
                            if (message == null) {
                                // This is the last fallback; the check after it rejects a null
                                // resource string.
                                message = meetingDetailsFragment.getString(2131951872);
                                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.meetingDetailsResponseError)");
                            }
                        }
                    } else {
                        message = responseMessage;
                    }
                }
                bundle.putString("message", message);
                String doneText = meetingDetailsFragment.getString(2131951871);
                Intrinsics.checkNotNullExpressionValue(doneText, "getString(R.string.meetingDetailsResponseDone)");
                // The failure dialog's button only dismisses the dialog and leaves navigation
                // alone.
                DialogDismissLambda dismissAction = DialogDismissLambda.DISMISS_DIALOG_ALT;
                bundle.putString("btnTxt", doneText);
                bundle.putBoolean("cancellable", false);
                // The child fragment manager ties the dialog to this fragment's lifecycle, so the
                // dialog is removed with the fragment.
                FragmentManager fragmentManager = meetingDetailsFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
                MessageDialog messageDialog = MessageDialog.newMessageDialog(bundle);
                messageDialog.onButtonClick = dismissAction;
                messageDialog.show(fragmentManager, "");
            } else {
                Bundle bundle = BundleKt.bundleOf();
                String verifiedText = meetingDetailsFragment.getString(2131951873);
                Intrinsics.checkNotNullExpressionValue(verifiedText, "getString(R.string.meeti\u2026tailsVerifiedResponseMsg)");
                bundle.putString("message", verifiedText);
                String doneText = meetingDetailsFragment.getString(2131951871);
                Intrinsics.checkNotNullExpressionValue(doneText, "getString(R.string.meetingDetailsResponseDone)");
                // In DialogActionLambda, variant 1 here behaves the same as variant 0 in the
                // rejected branch.
                DialogActionLambda closeAction = new DialogActionLambda(meetingDetailsFragment, 1);
                // This key differs from the btnTxt key used for the MessageDialog in the failure
                // path.
                bundle.putString("action_text", doneText);
                FragmentManager fragmentManager = meetingDetailsFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
                // Built directly with setArguments, unlike MessageDialog, which comes from its
                // newMessageDialog factory.
                ActionDialog actionDialog = new ActionDialog();
                actionDialog.setArguments(bundle);
                actionDialog.onAction = closeAction;
                actionDialog.show(fragmentManager, "");
            }
        } else if (meetingDetailsResponse instanceof RejectedResponse) {
            RejectedResponse rejectedResponse = (RejectedResponse) meetingDetailsResponse;
            BaseDialog progressDialog = meetingDetailsFragment.progressDialog;
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            // isFailed decides between the error message dialog and the success action dialog, as
            // in the verified branch.
            if (rejectedResponse.resource.isFailed()) {
                Bundle bundle = BundleKt.bundleOf();
                NetworkResource resource = rejectedResponse.resource;
                ResponseModel data = (ResponseModel) resource.getData();
                ErrorResponse errorsResponse;
                String message;
                // Uses the same five-step message fallback as the verified branch.
                if (data == null || (errorsResponse = data.getErrorsResponse()) == null
                        || (message = errorsResponse.getMessage()) == null) {
                    ResponseModel responseData = (ResponseModel) resource.getData();
                    if (responseData != null) {
                        responseMessage = responseData.getMessage();
                    }
                    if (responseMessage == null) {
                        message = resource.getMessage();
                        if (message == null) {
                            message = rejectedResponse.errorMessage;
                            if (message == null) {
                                message = meetingDetailsFragment.getString(2131951872);
                                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.meetingDetailsResponseError)");
                            }
                        }
                    } else {
                        message = responseMessage;
                    }
                }
                bundle.putString("message", message);
                String doneText = meetingDetailsFragment.getString(2131951871);
                Intrinsics.checkNotNullExpressionValue(doneText, "getString(R.string.meetingDetailsResponseDone)");
                DialogDismissLambda dismissAction = DialogDismissLambda.DISMISS_DIALOG;
                bundle.putString("btnTxt", doneText);
                bundle.putBoolean("cancellable", false);
                FragmentManager fragmentManager = meetingDetailsFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
                MessageDialog messageDialog = MessageDialog.newMessageDialog(bundle);
                messageDialog.onButtonClick = dismissAction;
                messageDialog.show(fragmentManager, "");
            } else {
                // A successful rejection shows the rejected text with the same done button text.
                Bundle bundle = BundleKt.bundleOf();
                String rejectedText = meetingDetailsFragment.getString(2131951870);
                Intrinsics.checkNotNullExpressionValue(rejectedText, "getString(R.string.meeti\u2026DetailsRejectResponseMsg)");
                bundle.putString("message", rejectedText);
                String doneText = meetingDetailsFragment.getString(2131951871);
                Intrinsics.checkNotNullExpressionValue(doneText, "getString(R.string.meetingDetailsResponseDone)");
                DialogActionLambda closeAction = new DialogActionLambda(meetingDetailsFragment, 0);
                bundle.putString("action_text", doneText);
                FragmentManager fragmentManager = meetingDetailsFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
                ActionDialog actionDialog = new ActionDialog();
                actionDialog.setArguments(bundle);
                actionDialog.onAction = closeAction;
                actionDialog.show(fragmentManager, "");
            }
        }
        // Always returns Unit, whichever branch ran, because nothing here suspends.
        return Unit.INSTANCE;
    }
}
