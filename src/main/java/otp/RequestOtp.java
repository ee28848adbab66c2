/*
 * Immutable value holding a phone string and a package name; equality, hashing and text form are
 * all derived from these two fields.
 */
package otp;

import kotlin.jvm.internal.Intrinsics;


public final class RequestOtp {

    public final String phone;

    public final String packageName;

    public RequestOtp(String phone, String packageName) {
        this.phone = phone;
        this.packageName = packageName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestOtp)) {
            return false;
        }
        RequestOtp otpRequestParams = (RequestOtp) obj;
        // Uses null-aware comparison per field, so two requests are equal when both their phones
        // and their package names match.
        return Intrinsics.areEqual(this.phone, otpRequestParams.phone) && Intrinsics.areEqual(this.packageName, otpRequestParams.packageName);
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as phone hash times 31 plus package hash; both fields must be
        // non-null here.
        return (this.phone.hashCode() * 31) + this.packageName.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("RequestOtp(phone=").append(this.phone).append(", packageName=").append(this.packageName).append(")").toString();
    }
}
