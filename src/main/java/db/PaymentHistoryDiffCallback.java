package db;

import com.google.android.gms.internal.measurement.k2_2;

import app.deeplink.TaskFactory;

import tech.jalviro.app.datamodel.remote.model.wallet.PaymentHistoryModel;

/**
 * Diff callback for PaymentHistoryModel lists. It holds no state, so the one shared INSTANCE is
 * enough.
 */
public final class PaymentHistoryDiffCallback extends TaskFactory {

    public static final PaymentHistoryDiffCallback INSTANCE = new PaymentHistoryDiffCallback();

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Both casts throw ClassCastException if the list holds any other item type.
        PaymentHistoryModel old = (PaymentHistoryModel) oldItem;
        PaymentHistoryModel current = (PaymentHistoryModel) newItem;
        return k2_2.a(old, current);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        PaymentHistoryModel old = (PaymentHistoryModel) oldItem;
        PaymentHistoryModel current = (PaymentHistoryModel) newItem;
        return k2_2.a(old.getId(), current.getId());
    }
}
