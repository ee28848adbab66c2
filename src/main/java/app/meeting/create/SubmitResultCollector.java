/*
 * Coroutine body that reacts to one MeetingSubmitState for the create-meeting fragment. A
 * MeetingSubmitEvent whose ViewEvent is not yet handled goes to resolveGpsResult. A
 * MeetingSubmitResult first dismisses progress and then shows one of three things: a success
 * ActionDialog, a MessageDialog with the best error text found, or inline form errors. create
 * stores the state in L$0 and invoke runs the body once, so each state gets its own instance. Any
 * other state type passes through with no effect.
 */
package app.meeting.create;

import actions.FragmentAction;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import action.ActionDialog;

import event.ViewEvent;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import androidx.core.os.BundleKt;

import alert.MessageDialog;

import kotlin.ResultKt;

import submit.MeetingSubmitEvent;
import submit.MeetingSubmitResult;
import submit.MeetingSubmitState;


import tech.jalviro.app.dashboard.R;
import tech.jalviro.app.dashboard.presentation.fragment.meeting.create.CreateMeetingFragment;
import tech.jalviro.app.datamodel.remote.model.common.ErrorResponse;
import tech.jalviro.app.datamodel.remote.model.common.NetworkResource;
import tech.jalviro.app.datamodel.remote.model.common.ResponseModel;

public final class SubmitResultCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the state given to create; invokeSuspend casts it to MeetingSubmitState.
     */
    public Object L$0;
    public final CreateMeetingFragment fragment;

    public SubmitResultCollector(CreateMeetingFragment createMeetingFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = createMeetingFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SubmitResultCollector submitResultCollector = new SubmitResultCollector(this.fragment, continuation);
        submitResultCollector.L$0 = obj;
        return submitResultCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        MeetingSubmitState state = (MeetingSubmitState) this.L$0;
        this.fragment.getClass();
        if (state instanceof MeetingSubmitEvent) {
            ViewEvent viewEvent = ((MeetingSubmitEvent) state).event;
            // Events already marked handled are skipped, so the same event is not resolved a
            // second time.
            if (!viewEvent.handled) {
                this.fragment.resolveGpsResult(viewEvent);
            }
        } else if (state instanceof MeetingSubmitResult) {
            MeetingSubmitResult submitResult = (MeetingSubmitResult) state;
            CreateMeetingFragment createMeetingFragment = this.fragment;
            // Progress is dismissed for every result, success or failure, before any dialog
            // appears.
            createMeetingFragment.dismissProgress();
            NetworkResource networkResource2 = submitResult.resource;
            if (networkResource2.isFailed()) {
                ResponseModel responseModel = (ResponseModel) networkResource2.getData();
                // Inline errors are used only when the failure data is a ResponseModel that
                // reports them; in every other case the message dialog is shown.
                if (responseModel == null || !responseModel.hasInlineErrors()) {
                    Bundle args = BundleKt.bundleOf();
                    ResponseModel responseModel2 = (ResponseModel) networkResource2.getData();
                    ErrorResponse errorsResponse = responseModel2 != null ? responseModel2.getErrorsResponse() : null;
                    String message;
                    // The text falls back in this order: the error response's message, the
                    // ResponseModel's message, the resource message, the result's errorMessage,
                    // and finally the meetingDetailsResponseError string. For example, with no
                    // ResponseModel and a resource message of "timeout", the dialog shows
                    // "timeout".
                    if (errorsResponse == null || (message = errorsResponse.getMessage()) == null) {
                        ResponseModel responseModel3 = (ResponseModel) networkResource2.getData();
                        message = responseModel3 != null ? responseModel3.getMessage() : null;
                        if (message == null && (message = networkResource2.getMessage()) == null && (message = submitResult.errorMessage) == null) {
                            message = createMeetingFragment.getString(R.string.meetingDetailsResponseError);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.meetingDetailsResponseError)");
                        }
                    }
                    args.putString("message", message);
                    String string = createMeetingFragment.getString(R.string.addMeetingSubmitDone);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.addMeetingSubmitDone)");
                    ResponseCallable responseCallable = ResponseCallable.INSTANCE;
                    args.putString("btnTxt", string);
                    args.putBoolean("cancellable", false);
                    FragmentManager childFragmentManager = createMeetingFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                    // The dialog is built from the bundle and given its click handler before show,
                    // then added to the child fragment manager with an empty tag.
                    MessageDialog messageDialog = MessageDialog.newMessageDialog(args);
                    messageDialog.onButtonClick = responseCallable;
                    messageDialog.show(childFragmentManager, "");
                } else {
                    // This branch is reached only when the data is a ResponseModel with inline
                    // errors, so checkNotNull holds here.
                    Object data = networkResource2.getData();
                    Intrinsics.checkNotNull(data);
                    createMeetingFragment.showFormErrors(((ResponseModel) data).getInlineErrors());
                }
            } else {
                Bundle successArgs = BundleKt.bundleOf();
                String string2 = createMeetingFragment.getString(R.string.addMeetingSubmitSuccessMsg);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.addMeetingSubmitSuccessMsg)");
                successArgs.putString("message", string2);
                String string3 = createMeetingFragment.getString(R.string.addMeetingSubmitDone);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.addMeetingSubmitDone)");
                // The success dialog's action is a FragmentAction built with 9 and this fragment.
                FragmentAction action = new FragmentAction(9, createMeetingFragment);
                successArgs.putString("action_text", string3);
                FragmentManager childFragmentManager2 = createMeetingFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager2, "childFragmentManager");
                // Unlike the error path, the success dialog is a plain ActionDialog: its arguments
                // are set directly and it uses the "action_text" key rather than "btnTxt".
                ActionDialog actionDialog = new ActionDialog();
                actionDialog.setArguments(successArgs);
                actionDialog.onAction = action;
                actionDialog.show(childFragmentManager2, "");
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a MeetingSubmitState; any other value throws
        // ClassCastException before the body runs.
        SubmitResultCollector submitResultCollector = (SubmitResultCollector) create((MeetingSubmitState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        submitResultCollector.invokeSuspend(unit);
        return unit;
    }
}
