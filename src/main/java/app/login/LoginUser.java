/*
 * Immutable value made of a login, a password and a device name, none of them null. Equality,
 * hashing and the string form are each built from all three fields.
 */
package app.login;

import kotlin.jvm.internal.Intrinsics;


public final class LoginUser {
    public final String deviceName;
    public final String login;
    public final String password;

    public LoginUser(String login, String password, String deviceName) {
        Intrinsics.checkNotNullParameter(login, "login");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(deviceName, "deviceName");
        this.login = login;
        this.password = password;
        this.deviceName = deviceName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginUser)) {
            return false;
        }
        LoginUser loginUser = (LoginUser) obj;
        // The constructor rejects nulls, so these comparisons act as plain equals on each field,
        // checked in the order login, password, deviceName.
        if (!Intrinsics.areEqual(this.login, loginUser.login)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, loginUser.password)) {
            return false;
        }
        return Intrinsics.areEqual(this.deviceName, loginUser.deviceName);
    }

    @Override
    public final int hashCode() {
        // Computes (login*31 + password)*31 + deviceName over the field hashes, with int overflow
        // wrapping. For example, hashes 1, 2 and 3 give (31+2)*31+3 = 1026.
        return this.deviceName.hashCode() + ((this.login.hashCode() * 31) + this.password.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LoginUser(login=");
        sb.append(this.login);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(", deviceName=");
        return sb.append(this.deviceName).append(")").toString();
    }
}
