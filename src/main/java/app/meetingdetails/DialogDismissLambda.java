/*
 * Kotlin function object that dismisses the BaseDialog it is called with and returns Unit. Two
 * shared instances exist, both created once in the static initializer. ResponseResultHandler
 * passes DISMISS_DIALOG_ALT as the button action for a failed verification message and
 * DISMISS_DIALOG for a failed rejection message. Unlike DialogActionLambda, it leaves navigation
 * alone, so the user stays on the meeting details screen.
 */
package app.meetingdetails;

import kotlin.jvm.internal.Intrinsics;

import dialogs.BaseDialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DialogDismissLambda extends Lambda implements Function1 {
    public static final DialogDismissLambda DISMISS_DIALOG;
    public static final DialogDismissLambda DISMISS_DIALOG_ALT;
    public final int variant;

    static {
        DialogDismissLambda dialogDismissLambda = new DialogDismissLambda(0);
        DISMISS_DIALOG = dialogDismissLambda;
        DialogDismissLambda dialogDismissLambda2 = new DialogDismissLambda(1);
        DISMISS_DIALOG_ALT = dialogDismissLambda2;
    }

    public DialogDismissLambda(int variant) {
        super(1);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        // Each variant casts the argument to BaseDialog, so a non-dialog argument throws
        // ClassCastException, and a null one fails the check before dismiss.
        switch (variant) {
            case 0:
                BaseDialog dialog = (BaseDialog) obj;
                switch (variant) {
                    case 0:
                        Intrinsics.checkNotNullParameter(dialog, "dialog");
                        dialog.dismiss();
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(dialog, "dialog");
                        dialog.dismiss();
                        break;
                }
                break;
            default:
                BaseDialog otherDialog = (BaseDialog) obj;
                switch (variant) {
                    case 0:
                        Intrinsics.checkNotNullParameter(otherDialog, "dialog");
                        otherDialog.dismiss();
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(otherDialog, "dialog");
                        otherDialog.dismiss();
                        break;
                }
                break;
        }
        return unit;
    }
}
