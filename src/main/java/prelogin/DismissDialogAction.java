package prelogin;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import alerts.AlertDialogFragment;

/**
 * Stateless, so the single INSTANCE is shared by every dialog; n always returns Unit.INSTANCE.
 */
public final class DismissDialogAction extends Lambda implements Function1 {
    public static final DismissDialogAction INSTANCE = new DismissDialogAction(1);

    // Dismisses the dialog it receives.
    @Override
    public final Object invoke(Object o) {
        AlertDialogFragment dialog = (AlertDialogFragment) o;
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
        return Unit.INSTANCE;
    }

    public DismissDialogAction(int arity) {
        super(arity);
    }
}
