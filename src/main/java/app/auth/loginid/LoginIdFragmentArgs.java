/*
 * Holds the loginType navigation argument for the login-ID screen and reads it from a Bundle. A
 * missing key or a null value is rejected with IllegalArgumentException, and equality and hashing
 * use loginType alone.
 */
package app.auth.loginid;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;


public final class LoginIdFragmentArgs implements NavArgs {

    public final String loginType;

    public LoginIdFragmentArgs(String loginType) {
        this.loginType = loginType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof LoginIdFragmentArgs) && Intrinsics.areEqual(this.loginType, ((LoginIdFragmentArgs) obj).loginType);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences loginType, so it relies on a non-null value such as fromBundle guarantees;
        // the public constructor does not check.
        return this.loginType.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LoginIdFragmentArgs(loginType=");
        return builder.append(this.loginType).append(")").toString();
    }

    public static final LoginIdFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets this class's loader on the bundle before any value is read from it.
        bundle.setClassLoader(LoginIdFragmentArgs.class.getClassLoader());
        // containsKey tells a missing key apart from a key mapped to null, which is rejected
        // below.
        if (!bundle.containsKey("loginType")) {
            throw new IllegalArgumentException("Required argument \"loginType\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("loginType");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"loginType\" is marked as non-null but was passed a null value.");
        }
        return new LoginIdFragmentArgs(string);
    }
}
