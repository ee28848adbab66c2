package otp

import events.OtpValidateFragmentEvent
import org.json.JSONObject

/**
 * Sign in with an already built login body; the OTP is added to it.
 */
data class LoginRequestAction(
    val loginRequestModel: JSONObject,
    val otp: String,
) : OtpValidateFragmentEvent()
