/*
 * A one-argument callback that casts its argument to a BaseDialog, dismisses it and returns Unit.
 * The shared INSTANCE is the button action of the non-cancellable error dialog shown in
 * ObserveStateContinuation.
 */
package supervisor.list;

import kotlin.jvm.internal.Intrinsics;

import dialogs.BaseDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DialogDismissAction extends Lambda implements Function1 {
    public static final DialogDismissAction INSTANCE = new DialogDismissAction(1);

    public DialogDismissAction(int i9) {
        super(i9);
    }

    @Override
    public final Object invoke(Object obj) {
        BaseDialog progressDialog = (BaseDialog) obj;
        Intrinsics.checkNotNullParameter(progressDialog, "dialog");
        progressDialog.dismiss();
        return Unit.INSTANCE;
    }
}
