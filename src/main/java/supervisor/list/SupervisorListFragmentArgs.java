/*
 * Typed navigation arguments for the supervisor list screen, holding one string, status.
 * fromBundle reads it from a Bundle and rejects a missing or null value. equals and hashCode
 * depend on status alone, so two instances with equal status strings are equal.
 */
package supervisor.list;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import common.StringUtils;

public final class SupervisorListFragmentArgs implements NavArgs {
    public final String status;

    public SupervisorListFragmentArgs(String str) {
        this.status = str;
    }

    public static final SupervisorListFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the bundle's class loader before any read, so unparcelling uses this app's classes.
        bundle.setClassLoader(SupervisorListFragmentArgs.class.getClassLoader());
        // Two distinct errors apply: a missing key, and a key present with a null value such as
        // putString("status", null). Each throws IllegalArgumentException with its own message.
        if (bundle.containsKey("status")) {
            String string = bundle.getString("status");
            if (string != null) {
                return new SupervisorListFragmentArgs(string);
            }
            throw new IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"status\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SupervisorListFragmentArgs) && Intrinsics.areEqual(this.status, ((SupervisorListFragmentArgs) obj).status);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.status.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.buildString(new StringBuilder("SupervisorListFragmentArgs(status="), this.status, ")");
    }
}
