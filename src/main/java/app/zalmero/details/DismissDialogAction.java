/*
 * Kotlin one-argument function object that dismisses the BaseDialog it receives and returns Unit.
 * The two shared instances differ only in kind, and both switch branches do the same work, so
 * either can serve as a dialog button callback.
 */
package app.zalmero.details;

import kotlin.jvm.internal.Intrinsics;

import dialogs.BaseDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction extends Lambda implements Function1 {
    public static final DismissDialogAction dismissFirst = new DismissDialogAction(0);
    public static final DismissDialogAction dismissSecond = new DismissDialogAction(1);
    public final int kind;

    public DismissDialogAction(int i) {
        super(1);
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        BaseDialog dialog;
        switch (kind) {
            case 0:
                dialog = (BaseDialog) obj;
                // A null argument throws here, before dismiss is called.
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                return Unit.INSTANCE;
            default:
                dialog = (BaseDialog) obj;
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                return Unit.INSTANCE;
        }
    }
}
