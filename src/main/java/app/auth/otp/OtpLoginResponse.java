/*
 * Immutable result pairing a NetworkResource with an optional message, compared, hashed and
 * printed by value over both fields.
 */
package app.auth.otp;

import kotlin.jvm.internal.Intrinsics;

import tech.jalviro.app.datamodel.remote.model.common.NetworkResource;

public final class OtpLoginResponse extends OtpBaseResult {
    public final NetworkResource response;
    public final String message;

    /**
     * Stores both arguments as given; neither is checked for null here.
     */
    public OtpLoginResponse(NetworkResource networkResource, String message) {
        this.response = networkResource;
        this.message = message;
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OtpLoginResponse)) {
            return false;
        }
        OtpLoginResponse otpLoginResponse = (OtpLoginResponse)other;
        // Intrinsics.areEqual treats two nulls as equal, so a null message matches only another
        // null message.
        return Intrinsics.areEqual(this.response, otpLoginResponse.response) && Intrinsics.areEqual(this.message, otpLoginResponse.message);
    }

    @Override
    public int hashCode() {
       // Dereferences response directly, so hashCode needs a non-null response; a null message
       // adds 0 to 31 times the response hash.
       final int result = this.response.hashCode();
       return 31 * result + (this.message == null ? 0 : this.message.hashCode());
    }

    public String toString() {
        return "OTPLoginResponse(response=" + this.response + ", message=" + this.message + ")";
    }
}
