package app.auth.loginid;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.k2_2;

import helpers.StringUtils;

import navargs.NavArgs;

public final class LoginIdFragmentArgs implements NavArgs {

    public final String loginType;

    public LoginIdFragmentArgs(String loginType) {
        this.loginType = loginType;
    }

    /**
     * The identity shortcut returns true. Otherwise it is equal only to another
     * LoginIdFragmentArgs with the same loginType.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof LoginIdFragmentArgs) && k2_2.a(this.loginType, ((LoginIdFragmentArgs) obj).loginType);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Assumes loginType is non-null. fromBundle ensures that, but the constructor does not.
        return this.loginType.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LoginIdFragmentArgs(loginType=");
        return StringUtils.concat(builder, this.loginType, ")");
    }

    public static final LoginIdFragmentArgs fromBundle(Bundle bundle) {
        k2_2.g("bundle", bundle);
        bundle.setClassLoader(LoginIdFragmentArgs.class.getClassLoader());
        // An absent key and a key present with a null value are rejected separately, each with its
        // own message.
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
