/*
 * Holds the details screen's navigation arguments, a required ZalmeroModel and a forVerification
 * flag, and rebuilds them from a Bundle. fromBundle checks in order that the key is present, that
 * the type is supported and that the value is non-null. It throws on the first check that fails.
 * equals, hashCode and toString treat the two fields as value data.
 */
package app.zalmero.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import tech.jalviro.app.datamodel.remote.model.get_zalmero.ZalmeroModel;

/**
 * Navigation arguments. The key "zalmeroMoldel" is used as spelled. Any bundle passed in must use
 * that exact key.
 */
public final class ZalmeroDetailsFragmentArgs implements NavArgs {
    public final ZalmeroModel zalmeroMoldel;
    public final boolean forVerification;

    public ZalmeroDetailsFragmentArgs(ZalmeroModel zalmeroModel, boolean z) {
        this.zalmeroMoldel = zalmeroModel;
        this.forVerification = z;
    }

    /**
     * zalmeroModel is required and must be non-null. forVerification is optional and defaults to
     * false when absent.
     */
    public static final ZalmeroDetailsFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Lets the model stored in the bundle be unparcelled with this app's class loader.
        bundle.setClassLoader(ZalmeroDetailsFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("zalmeroMoldel")) {
            throw new IllegalArgumentException("Required argument \"zalmeroMoldel\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(ZalmeroModel.class) || Serializable.class.isAssignableFrom(ZalmeroModel.class)) {
            // The key is known to be present, so null here means a null value was stored.
            ZalmeroModel model = (ZalmeroModel) bundle.get("zalmeroMoldel");
            if (model == null) {
                throw new IllegalArgumentException("Argument \"zalmeroMoldel\" is marked as non-null but was passed a null value.");
            } else if (bundle.containsKey("forVerification")) {
                return new ZalmeroDetailsFragmentArgs(model, bundle.getBoolean("forVerification"));
            } else {
                return new ZalmeroDetailsFragmentArgs(model, false);
            }
        } else {
            throw new UnsupportedOperationException(ZalmeroModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ZalmeroDetailsFragmentArgs)) {
            return false;
        }
        ZalmeroDetailsFragmentArgs that = (ZalmeroDetailsFragmentArgs) other;
        // areEqual handles nulls, then the model's own equals decides.
        if (!Intrinsics.areEqual(this.zalmeroMoldel, that.zalmeroMoldel)) {
            return false;
        }
        if (this.forVerification == that.forVerification) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiplies the model's hash by 31 and adds 1 for true or 0 for false; for example, a
        // model hash of 2 with true gives 2 * 31 + 1 = 63.
        int result = this.zalmeroMoldel.hashCode() * 31;
        boolean z = this.forVerification;
        int i = 1;
        if (!z) {
            i = z ? 1 : 0;
        }
        return result + i;
    }

    @Override
    public final String toString() {
        return "ZalmeroDetailsFragmentArgs(zalmeroMoldel=" + this.zalmeroMoldel + ", forVerification=" + this.forVerification + ')';
    }
}
