package app.auth.loginid;

import com.google.android.gms.internal.measurement.k2_2;

import dialogs.DialogController;

import lang.Unit;

import lambda.FunctionBase;

/**
 * Button callback for alert dialogs: it dismisses whichever dialog it is given. Holding no state,
 * one instance serves all dialogs.
 */
public final class DialogDismissLambda extends FunctionBase implements function.ItemSelectListener {

    public static final DialogDismissLambda INSTANCE = new DialogDismissLambda(1);

    @Override
    public final Object invoke(Object obj) {
        DialogController dialog = (DialogController) obj;
        k2_2.g("dialog", dialog);
        dialog.dismiss();
        return Unit.INSTANCE;
    }

    public DialogDismissLambda(int i) {
        super(i);
    }
}
