/*
 * Builds and compares the navigation arguments for the fragment. fromBundle requires a non-null
 * ashaListModel and reads the optional isVerified and from values with defaults. equals, hashCode
 * and toString cover all three fields. The equality follows data-class style, so two bundles with
 * equal values produce equal args.
 */
package app.asha.details;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;
import app.util.StringUtils;

import java.io.Serializable;

import tech.jalviro.app.datamodel.remote.model.asha_list.AshaModel;

public final class JaldaZaFragmentArgs implements NavArgs {
    public final AshaModel ashaListModel;

    public final boolean isVerified;
    public final String from;

    public JaldaZaFragmentArgs(AshaModel ashaListModel, boolean isVerified, String from) {
        this.ashaListModel = ashaListModel;
        this.isVerified = isVerified;
        this.from = from;
    }

    public static final JaldaZaFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any read, so a parcelled AshaModel can be unmarshalled.
        bundle.setClassLoader(JaldaZaFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("ashaListModel")) {
            throw new IllegalArgumentException("Required argument \"ashaListModel\" is missing and does not have an android:defaultValue");
        }
        // A type that is neither Parcelable nor Serializable fails here with
        // UnsupportedOperationException rather than at the cast below.
        if (!Parcelable.class.isAssignableFrom(AshaModel.class) && !Serializable.class.isAssignableFrom(AshaModel.class)) {
            throw new UnsupportedOperationException(AshaModel.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        AshaModel model = (AshaModel) bundle.get("ashaListModel");
        if (model == null) {
            throw new IllegalArgumentException("Argument \"ashaListModel\" is marked as non-null but was passed a null value.");
        }
        // isVerified defaults to false when the key is absent.
        boolean isVerified = bundle.containsKey("isVerified") ? bundle.getBoolean("isVerified") : false;
        // An absent key gives the four-character string "null". A key present with a null value
        // gives a real null, which equals and hashCode both handle.
        String from = bundle.containsKey("from") ? bundle.getString("from") : "null";
        return new JaldaZaFragmentArgs(model, isVerified, from);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (!(obj instanceof JaldaZaFragmentArgs)) {
                return false;
            } else {
                JaldaZaFragmentArgs args = (JaldaZaFragmentArgs) obj;
                if (!Intrinsics.areEqual(this.ashaListModel, args.ashaListModel)) {
                    return false;
                }
                if (this.isVerified != args.isVerified) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.from, args.from)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 1;
        int hashCode = this.ashaListModel.hashCode() * 31;
        if (!this.isVerified) {
            i = 0;
        }
        // For example, an ashaListModel hash of 2, isVerified true and a null from give (2*31 +
        // 1)*31 + 0 = 1953.
        int hashCode2 = (((hashCode + i) * 31) + (this.from == null ? 0 : this.from.hashCode()));
        return hashCode2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("JaldaZaFragmentArgs(ashaListModel=");
        sb.append(this.ashaListModel);
        sb.append(", isVerified=");
        sb.append(this.isVerified);
        sb.append(", from=");
        return StringUtils.appendClosing(sb, this.from, ")");
    }
}
