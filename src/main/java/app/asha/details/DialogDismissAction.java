/*
 * Provides a dialog callback that receives a BaseDialogFragment and calls Z() on it, returning
 * Unit. Two shared instances exist, with ids 0 and 1. Every branch of the nested switches does the
 * same work, so the two instances behave identically.
 */
package app.asha.details;

import com.google.android.gms.internal.measurement.k2_2;

import app.lang.Unit;

import app.dialog.BaseDialogFragment;

import app.function.ItemSelectListener;

import app.lambda.Lambda;

public final class DialogDismissAction extends Lambda implements ItemSelectListener {
    /**
     * Both ActionResultCollector failure dialogs use these shared singletons instead of allocating
     * a new callback each time.
     */
    public static final DialogDismissAction errorDismissAction = new DialogDismissAction(0);
    public static final DialogDismissAction successDismissAction = new DialogDismissAction(1);
    public final int actionId;

    public DialogDismissAction(int actionId) {
        super(1);
        this.actionId = actionId;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit a = Unit.INSTANCE;
        int i = this.actionId;
        switch (i) {
            case 0:
                // The argument must be a BaseDialogFragment; anything else makes this cast throw a
                // ClassCastException.
                BaseDialogFragment dialog = (BaseDialogFragment) obj;
                switch (i) {
                    case 0:
                        k2_2.g("dialog", dialog);
                        dialog.Z();
                        return a;
                    default:
                        k2_2.g("dialog", dialog);
                        dialog.Z();
                        return a;
                }
            default:
                BaseDialogFragment dialog2 = (BaseDialogFragment) obj;
                switch (i) {
                    case 0:
                        k2_2.g("dialog", dialog2);
                        dialog2.Z();
                        return a;
                    default:
                        k2_2.g("dialog", dialog2);
                        dialog2.Z();
                        return a;
                }
        }
    }
}
