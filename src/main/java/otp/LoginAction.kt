package otp

import events.OtpValidateFragmentEvent
import tech.jalviro.app.datamodel.remote.model.auth.pre_auth.PreAuthUserModel

/**
 * Sign in with the OTP sent to the pre-auth user's phone; [loginModel] is the device's push token,
 * when one could be fetched.
 */
data class LoginAction(
    val preAuthModel: PreAuthUserModel,
    val loginModel: String?,
    val otp: String,
) : OtpValidateFragmentEvent()
