/*
 * Provides the success-dialog callback: it calls Z() on the dialog, then calls p() on the nav
 * controller that findNavController returns for the held fragment. invoke casts its argument and
 * delegates to dismissDialog. Both ids take the same path.
 */
package app.asha.details;

import app.builders.CoroutineBuildersKt;

import com.google.android.gms.internal.measurement.k2_2;

import app.lang.Unit;

import app.dialog.BaseDialogFragment;

import app.function.ItemSelectListener;

import app.lambda.Lambda;

import tech.jalviro.app.dashboard.presentation.fragment.asha_details.JaldaZaFragment;

public final class DismissResultAction extends Lambda implements ItemSelectListener {
    public final int actionId;
    public final JaldaZaFragment fragment;

    public DismissResultAction(JaldaZaFragment fragment, int actionId) {
        super(1);
        this.actionId = actionId;
        this.fragment = fragment;
    }

    /**
     * Z() is called on the dialog before the nav controller is touched. Each call looks up the nav
     * controller again from the fragment.
     */
    public final void dismissDialog(BaseDialogFragment dialog) {
        int i = this.actionId;
        JaldaZaFragment jaldaZaFragment = this.fragment;
        switch (i) {
            case 0:
                k2_2.g("dialog", dialog);
                dialog.Z();
                CoroutineBuildersKt.findNavController(jaldaZaFragment).p();
                return;
            default:
                k2_2.g("dialog", dialog);
                dialog.Z();
                CoroutineBuildersKt.findNavController(jaldaZaFragment).p();
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit a = Unit.INSTANCE;
        switch (this.actionId) {
            case 0:
                // A non-BaseDialogFragment argument fails at this cast before dismissDialog runs.
                dismissDialog((BaseDialogFragment) obj);
                return a;
            default:
                dismissDialog((BaseDialogFragment) obj);
                return a;
        }
    }
}
