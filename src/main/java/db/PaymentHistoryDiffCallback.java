/*
 * Tells the paging adapter whether two entries are the same row and whether that row changed:
 * areItemsTheSame needs the whole models to be equal, and areContentsTheSame compares only their
 * ids. Both methods cast to PaymentHistoryModel, so any other item type throws ClassCastException.
 */
package db;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

import tech.jalviro.app.datamodel.remote.model.wallet.PaymentHistoryModel;

public final class PaymentHistoryDiffCallback extends DiffUtil.ItemCallback<Object> {

    /**
     * The callback holds no state, so one shared instance is enough.
     */
    public static final PaymentHistoryDiffCallback INSTANCE = new PaymentHistoryDiffCallback();

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        PaymentHistoryModel old = (PaymentHistoryModel) oldItem;
        PaymentHistoryModel current = (PaymentHistoryModel) newItem;
        return Intrinsics.areEqual(old, current);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        PaymentHistoryModel old = (PaymentHistoryModel) oldItem;
        PaymentHistoryModel current = (PaymentHistoryModel) newItem;
        return Intrinsics.areEqual(old.getId(), current.getId());
    }
}
