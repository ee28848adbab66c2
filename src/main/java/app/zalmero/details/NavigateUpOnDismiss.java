/*
 * Dialog callback that dismisses the BaseDialog passed to it and then moves the fragment's
 * navigation up one level. kind is stored, but both values take the same path.
 */
package app.zalmero.details;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

import dialogs.BaseDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tech.jalviro.app.dashboard.presentation.fragment.soak_pit.beneficiary_request.ZalmeroDetailsFragment;

public final class NavigateUpOnDismiss extends Lambda implements Function1 {
    public final int kind;
    public final ZalmeroDetailsFragment fragment;

    public NavigateUpOnDismiss(ZalmeroDetailsFragment fragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = fragment;
    }

    /**
     * Dismisses before navigating; a null dialog throws from checkNotNullParameter before either
     * step runs.
     */
    public final void dismissAndNavigateUp(BaseDialog dialog) {
        int kind = this.kind;
        ZalmeroDetailsFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(dialog, "dialog");
                    dialog.dismiss();
                    // findNavController throws IllegalStateException if the fragment has no
                    // NavController.
                    NavHostFragment.findNavController(fragment).navigateUp();
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(dialog, "dialog");
                    dialog.dismiss();
                    NavHostFragment.findNavController(fragment).navigateUp();
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to BaseDialog, so any other type throws ClassCastException.
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                dismissAndNavigateUp((BaseDialog) obj);
                return unit;
            default:
                dismissAndNavigateUp((BaseDialog) obj);
                return unit;
        }
    }
}
