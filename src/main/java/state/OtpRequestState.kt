package state

import tech.jalviro.app.datamodel.remote.model.common.NetworkResource

/**
 * Result of an OTP request (POST v1/otp/request) from the pre-login screen.
 */
data class OtpRequestState(
    @JvmField val resource: NetworkResource<*>,
    @JvmField val message: String?,
)
