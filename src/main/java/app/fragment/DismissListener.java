package app.fragment;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import tech.jalviro.app.dashboard.presentation.fragment.scheme.attach.SchemeAttachFragment;

/**
 * Dialog button handler. Kind 0 asks for permissions again, and any other kind opens the app
 * settings screen.
 */
public final class DismissListener extends Lambda implements Function2 {
    public final int kind;
    public final SchemeAttachFragment fragment;

    public DismissListener(SchemeAttachFragment schemeAttachFragment, int i) {
        super(2);
        this.kind = i;
        this.fragment = schemeAttachFragment;
    }

    public final void handleClick(DialogInterface dialogInterface, int i) {
        int kind = this.kind;
        SchemeAttachFragment schemeAttachFragment = this.fragment;

        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(dialogInterface, "d");
                dialogInterface.dismiss();
                // The dialog is dismissed for every button value, but the follow-up runs only when
                // the value is 1.
                if (i == 1) {
                    schemeAttachFragment.requestPermissions();
                }
                return;

            default:
                Intrinsics.checkNotNullParameter(dialogInterface, "d");
                dialogInterface.dismiss();
                if (i == 1) {
                    String strT = schemeAttachFragment.packageName;
                    // If packageName was never injected, this branch does not return normally.
                    if (strT != null) {
                        schemeAttachFragment.openAppSettings(strT);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("packageName");
                        throw null;
                    }
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                handleClick((DialogInterface) obj, ((Number) obj2).intValue());
                return unit;
            default:
                handleClick((DialogInterface) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}
