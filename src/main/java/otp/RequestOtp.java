package otp;

import com.google.android.gms.internal.measurement.k2_2;

import text.StringUtils;

public final class RequestOtp {

    public final String phone;

    public final String packageName;

    public RequestOtp(String phone, String packageName) {
        this.phone = phone;
        this.packageName = packageName;
    }

    /**
     * equals and hashCode use the same two fields. Change them together so that equal requests
     * keep equal hashes.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestOtp)) {
            return false;
        }
        RequestOtp otpRequestParams = (RequestOtp) obj;
        return k2_2.a(this.phone, otpRequestParams.phone) && k2_2.a(this.packageName, otpRequestParams.packageName);
    }

    @Override
    public final int hashCode() {
        // Dereferences both fields, so a null phone or packageName throws here. The hash is 31
        // times the phone hash, plus the packageName hash.
        return (this.phone.hashCode() * 31) + this.packageName.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.finish(new StringBuilder("RequestOtp(phone=").append(this.phone).append(", packageName="), this.packageName, ")");
    }
}
