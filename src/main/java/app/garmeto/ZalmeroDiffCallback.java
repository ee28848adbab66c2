/*
 * Tells RecyclerView's DiffUtil how to compare ZalmeroModel items when a list is replaced. Items
 * are the same item when their ids match, and their contents are the same when the models are
 * equal. The callback has no instance state, so the single INSTANCE can be shared.
 */
package app.garmeto;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import tech.jalviro.app.datamodel.remote.model.get_zalmero.ZalmeroModel;

public final class ZalmeroDiffCallback extends DiffUtil.ItemCallback {
    public static final ZalmeroDiffCallback INSTANCE = new ZalmeroDiffCallback();

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Both arguments must be ZalmeroModel, or the cast throws ClassCastException.
        ZalmeroModel oldItem2 = (ZalmeroModel)oldItem;
        ZalmeroModel newItem2 = (ZalmeroModel)newItem;
        Intrinsics.checkNotNullParameter(oldItem2, "oldItem");
        Intrinsics.checkNotNullParameter(newItem2, "newItem");
        // Intrinsics.areEqual falls back to ZalmeroModel.equals, so a row counts as unchanged only
        // when equals says so.
        return Intrinsics.areEqual(oldItem2, newItem2);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        ZalmeroModel oldItem2 = (ZalmeroModel)oldItem;
        ZalmeroModel newItem2 = (ZalmeroModel)newItem;
        Intrinsics.checkNotNullParameter(oldItem2, "oldItem");
        Intrinsics.checkNotNullParameter(newItem2, "newItem");
        // The ids are compared null-safely, so two items whose ids are both null count as the same
        // item.
        return Intrinsics.areEqual(oldItem2.getId(), newItem2.getId());
    }
}
