/*
 * Navigation arguments for the pre-login screen, holding a single required PreAuthUserModel.
 * fromBundle reads it under the key preAuthModel. It throws its own exception for each of three
 * cases: a missing key, a type that is neither Parcelable nor Serializable, or a null value.
 * equals and hashCode depend on that model alone.
 */
package prelogin;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;

import java.io.Serializable;

import tech.jalviro.app.datamodel.remote.model.auth.pre_auth.PreAuthUserModel;

public final class PreLoginFragmentArgs implements NavArgs {
    public final PreAuthUserModel preAuthModel;

    public PreLoginFragmentArgs(PreAuthUserModel preAuthModel) {
        this.preAuthModel = preAuthModel;
    }

    public static final PreLoginFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before reading so that the bundle can rebuild the stored
        // PreAuthUserModel.
        bundle.setClassLoader(PreLoginFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("preAuthModel")) {
            throw new IllegalArgumentException("Required argument \"preAuthModel\" is missing and does not have an android:defaultValue");
        }
        // The check is made on the class, not on the stored value, so its outcome is the same for
        // every bundle.
        if (!Parcelable.class.isAssignableFrom(PreAuthUserModel.class) && !Serializable.class.isAssignableFrom(PreAuthUserModel.class)) {
            throw new UnsupportedOperationException(PreAuthUserModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        PreAuthUserModel preAuthUserModel = (PreAuthUserModel) bundle.get("preAuthModel");
        if (preAuthUserModel != null) {
            return new PreLoginFragmentArgs(preAuthUserModel);
        }
        throw new IllegalArgumentException("Argument \"preAuthModel\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreLoginFragmentArgs)) {
            return false;
        }
        PreLoginFragmentArgs preLoginFragmentArgs = (PreLoginFragmentArgs) other;
        return Intrinsics.areEqual(this.preAuthModel, preLoginFragmentArgs.preAuthModel);
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares only preAuthModel.
        return this.preAuthModel.hashCode();
    }

    @Override
    public final String toString() {
        return "PreLoginFragmentArgs(preAuthModel=" + this.preAuthModel + ')';
    }
}
