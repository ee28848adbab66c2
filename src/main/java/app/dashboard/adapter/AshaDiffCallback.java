package app.dashboard.adapter;

import com.google.android.gms.internal.measurement.k2_2;

import app.deeplink.DiffItemCallback;

import tech.jalviro.app.datamodel.remote.model.asha_list.AshaModel;

/**
 * One shared, stateless callback for AshaModel rows. Both methods cast without checking, so items
 * of any other type throw ClassCastException.
 */
public final class AshaDiffCallback extends DiffItemCallback {

    public static final AshaDiffCallback INSTANCE = new AshaDiffCallback();

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        AshaModel oldModel = (AshaModel) oldItem;
        AshaModel newModel = (AshaModel) newItem;
        k2_2.g("oldItem", oldModel);
        k2_2.g("newItem", newModel);
        // Unlike areItemsTheSame, this compares the whole models and not just their ids.
        return k2_2.a(oldModel, newModel);
    }

    // Items are the same when their ids match
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        AshaModel oldModel = (AshaModel) oldItem;
        AshaModel newModel = (AshaModel) newItem;
        k2_2.g("oldItem", oldModel);
        k2_2.g("newItem", newModel);
        return k2_2.a(oldModel.getId(), newModel.getId());
    }
}
