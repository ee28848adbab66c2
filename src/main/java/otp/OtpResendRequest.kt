package otp

import events.OtpValidateFragmentEvent

/**
 * Ask for a new OTP (POST v1/otp/request) for the same phone.
 */
data class OtpResendRequest(
    val requestOtp: RequestOtp,
) : OtpValidateFragmentEvent()
