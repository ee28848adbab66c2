package app.garmeto;

import app.deeplink.TaskFactory;

import com.google.android.gms.internal.measurement.k2_2;

import tech.jalviro.app.datamodel.remote.model.get_zalmero.ZalmeroModel;

/**
 * Stateless, so the single INSTANCE can be shared by every list.
 */
public final class ZalmeroDiffCallback extends TaskFactory {
    public static final ZalmeroDiffCallback INSTANCE = new ZalmeroDiffCallback();

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Both arguments must be ZalmeroModel, or the cast throws ClassCastException.
        ZalmeroModel oldItem2 = (ZalmeroModel)oldItem;
        ZalmeroModel newItem2 = (ZalmeroModel)newItem;
        k2_2.g("oldItem", oldItem2);
        k2_2.g("newItem", newItem2);
        return k2_2.a(oldItem2, newItem2);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        ZalmeroModel oldItem2 = (ZalmeroModel)oldItem;
        ZalmeroModel newItem2 = (ZalmeroModel)newItem;
        k2_2.g("oldItem", oldItem2);
        k2_2.g("newItem", newItem2);
        return k2_2.a(oldItem2.getId(), newItem2.getId());
    }
}
