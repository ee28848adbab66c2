package supervisor.list;

import com.google.android.gms.internal.measurement.k2_2;

import dialog.BaseDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless callback that dismisses the dialog passed to it. The single INSTANCE is shared by
 * every error dialog.
 */
public final class DialogDismissAction extends Lambda implements Function1 {
    public static final DialogDismissAction INSTANCE = new DialogDismissAction(1);

    public DialogDismissAction(int i9) {
        super(i9);
    }

    @Override
    public final Object invoke(Object obj) {
        BaseDialog progressDialog = (BaseDialog) obj;
        k2_2.g("dialog", progressDialog);
        progressDialog.dismiss();
        return Unit.INSTANCE;
    }
}
