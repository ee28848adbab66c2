package prelogin;

import com.google.android.gms.internal.measurement.k2_2;

import l7.p_2;

import y7.k_2;

/**
 * Stateless, so the single INSTANCE is shared by every dialog; n always returns p_2.a.
 */
public final class DismissDialogAction extends k_2 implements x7.b_2 {
    public static final DismissDialogAction INSTANCE = new DismissDialogAction(1);

    // Dismisses the dialog it receives.
    @Override
    public final Object n(Object o) {
        M2.h_2 dialog = (M2.h_2) o;
        k2_2.g("dialog", dialog);
        dialog.Z();
        return p_2.a;
    }

    public DismissDialogAction(int arity) {
        super(arity);
    }
}
