/*
 * Kotlin function object that, when called with a BaseDialog, dismisses that dialog, pops the
 * given fragment's navigation back stack and returns Unit. ResponseResultHandler builds one with
 * variant 1 after a successful verified response and with variant 0 after a successful rejected
 * one; both variants run the same steps.
 */
package app.meetingdetails;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;


import dialogs.BaseDialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import tech.jalviro.app.dashboard.presentation.fragment.meeting.meeting_details.MeetingDetailsFragment;

public final class DialogActionLambda extends Lambda implements Function1 {
    /**
     * Selects the switch branch in both methods; any value other than 0 takes the default branch.
     */
    public final int variant;
    public final MeetingDetailsFragment fragment;

    public DialogActionLambda(MeetingDetailsFragment meetingDetailsFragment, int variant) {
        super(1);
        this.variant = variant;
        this.fragment = meetingDetailsFragment;
    }

    /**
     * Dismisses first, then pops, so the dialog is closed before the fragment leaves the back
     * stack; a null dialog throws from the parameter check.
     */
    public final void onDialogDismissed(BaseDialog dialog) {
        int variant = this.variant;
        MeetingDetailsFragment meetingDetailsFragment = this.fragment;
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                NavHostFragment.findNavController(meetingDetailsFragment).popBackStack();
                break;
            default:
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                NavHostFragment.findNavController(meetingDetailsFragment).popBackStack();
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                onDialogDismissed((BaseDialog) obj);
                return Unit.INSTANCE;
            default:
                onDialogDismissed((BaseDialog) obj);
                return Unit.INSTANCE;
        }
    }
}
