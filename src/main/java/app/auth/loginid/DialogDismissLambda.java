/*
 * A single shared button-click callback that dismisses the AlertDialogFragment it receives and
 * returns Unit.
 */
package app.auth.loginid;

import kotlin.jvm.internal.Intrinsics;

import alerts.AlertDialogFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DialogDismissLambda extends Lambda implements Function1 {

    public static final DialogDismissLambda INSTANCE = new DialogDismissLambda(1);

    @Override
    public final Object invoke(Object obj) {
        AlertDialogFragment dialog = (AlertDialogFragment) obj;
        // A null argument fails here before dismiss is reached.
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
        return Unit.INSTANCE;
    }

    public DialogDismissLambda(int i) {
        super(i);
    }
}
