package otp

import android.os.Build
import app.auth.AuthDependencies
import app.auth.otp.OtpLoginResponse
import app.auth.otp.OtpResendResponse
import app.auth.postJsonRequestSimple
import app.auth.signInWithSession
import app.interaction.ActionCoroutine
import org.json.JSONObject
import tech.jalviro.app.auth.presentation.fragment.otp_validate.vm.OtpValidateFragmentViewModel
import tech.jalviro.app.datamodel.remote.model.auth.pre_auth.PreAuthUserModel

/**
 * Signs in (POST v1/otp/login) with the given body plus the OTP and emits an [OtpLoginResponse].
 */
suspend fun AuthDependencies.verifyOtp(loginRequestModel: JSONObject, viewModel: OtpValidateFragmentViewModel, otp: String) {
    loginRequestModel.put("otp", otp)
    val resource = signInWithSession(this, loginRequestModel)
    ActionCoroutine(viewModel, OtpLoginResponse(resource, resource.message))
}

/**
 * Builds the login body of a pre-auth user: phone, role, OTP, device name and push token.
 */
suspend fun AuthDependencies.verifyOtp(preAuthModel: PreAuthUserModel, loginModel: String?, otp: String, viewModel: OtpValidateFragmentViewModel) {
    val body = JSONObject().apply {
        put("phone", preAuthModel.phone ?: "")
        put("type", preAuthModel.role ?: "")
        put("device_name", Build.MODEL ?: "android")
        if (loginModel != null) put("fcm_token", loginModel)
    }
    verifyOtp(body, viewModel, otp)
}

/**
 * Requests a new OTP (POST v1/otp/request) and emits an [OtpResendResponse].
 */
suspend fun AuthDependencies.resendOtp(requestOtp: RequestOtp, viewModel: OtpValidateFragmentViewModel) {
    val payload = JSONObject().apply {
        put("phone", requestOtp.phone)
        put("app_name", requestOtp.packageName)
    }
    val resource = postJsonRequestSimple(this, payload)
    ActionCoroutine(viewModel, OtpResendResponse(resource, resource.message))
}
