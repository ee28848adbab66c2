/*
 * Immutable value holding a NetworkResource and an optional message for a resend, with value
 * equality over both fields.
 */
package app.auth.otp;

import kotlin.jvm.internal.Intrinsics;

import tech.jalviro.app.datamodel.remote.model.common.NetworkResource;

public final class OtpResendResponse extends OtpBaseResult {
    public final NetworkResource response;
    public final String message;

    public OtpResendResponse(NetworkResource networkResource, String message) {
        this.response = networkResource;
        this.message = message;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OtpResendResponse)) {
            return false;
        }
        OtpResendResponse otpResendResponse = (OtpResendResponse)other;
        // Two results are equal only when both the response and the message match, with nulls
        // comparing equal to nulls.
        return Intrinsics.areEqual(this.response, otpResendResponse.response) && Intrinsics.areEqual(this.message, otpResendResponse.message);
    }

    public int hashCode() {
        // A null response makes this throw, whereas a null message just contributes 0; for
        // example, a null message gives 31 times the response hash.
        final int result = this.response.hashCode();
        return 31 * result + (this.message == null ? 0 : this.message.hashCode());

    }

    public String toString() {
        return "OTPResendResponse(response=" + this.response + ", message=" + this.message + ")";
    }
}
