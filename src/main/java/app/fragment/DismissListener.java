/*
 * Handles dialog button clicks for the scheme attach fragment, with the behaviour chosen by kind.
 * Kind 0 requests permissions when the positive button is pressed. Any other kind opens the app
 * settings page for the fragment's injected packageName. Both paths dismiss the dialog for every
 * button before checking which one was pressed. invoke unpacks the dialog and the button index,
 * which arrives as a Number, and hands them to handleClick.
 */
package app.fragment;

import android.content.DialogInterface;

import com.google.android.gms.internal.measurement.k2_2;

import core.UnitValue;

import functions.TwoArgFunction;

import lambdas.LambdaBase;

import tech.jalviro.app.dashboard.presentation.fragment.scheme.attach.SchemeAttachFragment;

public final class DismissListener extends LambdaBase implements TwoArgFunction {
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
                k2_2.g("d", dialogInterface);
                dialogInterface.dismiss();
                // The dialog is dismissed for every button, but the follow-up runs only for the
                // positive one.
                if (i == DialogInterface.BUTTON_POSITIVE) {
                    int i2 = SchemeAttachFragment.REQUEST_CODE;
                    schemeAttachFragment.requestPermissions();
                }
                return;

            default:
                k2_2.g("d", dialogInterface);
                dialogInterface.dismiss();
                if (i == DialogInterface.BUTTON_POSITIVE) {
                    String strT = schemeAttachFragment.packageName;
                    // If packageName was never injected, k2_2.T is given the field's name and null
                    // is thrown, so the click ends in an exception instead of opening settings.
                    if (strT != null) {
                        schemeAttachFragment.openAppSettings(strT);
                    } else {
                        k2_2.T("packageName");
                        throw null;
                    }
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unit = UnitValue.INSTANCE;
        // Both branches are identical because the choice by kind is made inside handleClick.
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
