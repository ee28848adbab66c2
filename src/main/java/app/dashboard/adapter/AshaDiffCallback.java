/*
 * Tells a RecyclerView's DiffUtil how to compare two list items, each cast to AshaModel. Identity
 * is decided by id and content by full equality, so a row that keeps its id but changes data is
 * rebound in place rather than removed and reinserted.
 */
package app.dashboard.adapter;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

import tech.jalviro.app.datamodel.remote.model.asha_list.AshaModel;

public final class AshaDiffCallback extends DiffUtil.ItemCallback<Object> {

    /**
     * The callback holds no state, so this one object can be reused wherever the comparison is
     * needed.
     */
    public static final AshaDiffCallback INSTANCE = new AshaDiffCallback();

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // The casts throw ClassCastException if the list ever holds something other than
        // AshaModel.
        AshaModel oldModel = (AshaModel) oldItem;
        AshaModel newModel = (AshaModel) newItem;
        Intrinsics.checkNotNullParameter(oldModel, "oldItem");
        Intrinsics.checkNotNullParameter(newModel, "newItem");
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the result
        // follows AshaModel's equals.
        return Intrinsics.areEqual(oldModel, newModel);
    }

    // Items are the same when their ids match
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        AshaModel oldModel = (AshaModel) oldItem;
        AshaModel newModel = (AshaModel) newItem;
        Intrinsics.checkNotNullParameter(oldModel, "oldItem");
        Intrinsics.checkNotNullParameter(newModel, "newItem");
        return Intrinsics.areEqual(oldModel.getId(), newModel.getId());
    }
}
