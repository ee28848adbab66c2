/*
 * Turns OTP screen events into background auth calls. Each branch of onEvent launches a coroutine
 * in viewModelScope on Dispatchers.IO, then passes the event's data and this view model to an
 * extension function on the injected AuthDependencies. onEvent returns at once without waiting for
 * that work, and the work is cancelled if the view model is cleared.
 */
package tech.jalviro.app.auth.presentation.fragment.otp_validate.vm

import androidx.lifecycle.viewModelScope
import app.auth.AuthDependencies
import banner.BannerDataHolder
import app.interaction.SchemeAttachViewModelBase
import dagger.hilt.android.lifecycle.HiltViewModel
import events.OtpValidateFragmentEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import otp.LoginAction
import otp.LoginRequestAction
import otp.OtpResendRequest
import otp.resendOtp
import otp.verifyOtp

@HiltViewModel
class OtpValidateFragmentViewModel @Inject constructor(
    val authRepository: AuthDependencies,
    bannerDataHolder: BannerDataHolder,
) : SchemeAttachViewModelBase() {
    fun onEvent(event: OtpValidateFragmentEvent) {
        when (event) {
            is LoginRequestAction ->
                viewModelScope.launch(Dispatchers.IO) {
                    // This request-model overload of verifyOtp takes this view model in the middle
                    // and the OTP last.
                    this@OtpValidateFragmentViewModel.authRepository.verifyOtp(
                        event.loginRequestModel,
                        this@OtpValidateFragmentViewModel,
                        event.otp,
                    )
                }

            is LoginAction -> {
                viewModelScope.launch(Dispatchers.IO) {
                    // This pre-auth overload takes both the pre-auth and login models, with this
                    // view model last, so its argument order differs from the LoginRequestAction
                    // branch.
                    this@OtpValidateFragmentViewModel.authRepository.verifyOtp(
                        event.preAuthModel,
                        event.loginModel,
                        event.otp,
                        this@OtpValidateFragmentViewModel,
                    )
                }
            }

            is OtpResendRequest ->
                viewModelScope.launch(Dispatchers.IO) {
                    this@OtpValidateFragmentViewModel.authRepository.resendOtp(event.requestOtp, this@OtpValidateFragmentViewModel)
                }
        }
    }
}
