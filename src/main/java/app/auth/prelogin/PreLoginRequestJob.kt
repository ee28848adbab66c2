/*
 * Posts the phone number and app package name as JSON on the IO dispatcher through the view
 * model's holder, then wraps the returned NetworkResource and its message in an OtpRequestState
 * and passes it with the view model to ActionCoroutine.
 */
package app.auth.prelogin

import app.auth.postJsonRequestSimple
import app.interaction.ActionCoroutine
import app.auth.AuthDependencies
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import otp.RequestOtp
import state.OtpRequestState
import org.json.JSONObject
import tech.jalviro.app.auth.presentation.fragment.pre_login.vm.PreLoginFragmentViewModel
import tech.jalviro.app.datamodel.remote.model.common.NetworkResource

/**
 * Requests an OTP for the pre-auth user's phone through the view model's auth dependencies.
 */
suspend fun runPreLoginRequest(viewModel: PreLoginFragmentViewModel, loginCredentials: RequestOtp) {
    val deps = viewModel.holder

    val payload = JSONObject().apply {
        put("phone", loginCredentials.phone)
        put("app_name", loginCredentials.packageName)
    }

    val rawResponse: NetworkResource<*> =
        withContext(Dispatchers.IO) {
            postJsonRequestSimple(deps, payload)
        }

    // The state keeps the whole resource as well as its message, so both are available to
    // ActionCoroutine.
    val result = OtpRequestState(rawResponse, rawResponse.message)
    ActionCoroutine(viewModel, result)
}
