package otp.validate.coroutines

import android.content.Context
import android.content.Intent
import android.view.View
import alerts.AlertDialogFragment
import androidx.core.os.bundleOf
import app.auth.otp.OtpLoginResponse
import app.auth.otp.OtpResendResponse
import tech.jalviro.app.R
import tech.jalviro.app.auth.presentation.activity.asha.AshaRequestActivity
import tech.jalviro.app.auth.presentation.fragment.otp_validate.OtpValidateFragment
import tech.jalviro.app.dashboard.presentation.activity.DashboardActivity
import tech.jalviro.app.datamodel.remote.model.common.NetworkResource
import tech.jalviro.app.datamodel.remote.model.common.ResponseModel

/**
 * Keeps the push token, when one arrives, for the login request.
 */
fun FirebaseAuthAction(fragment: OtpValidateFragment): suspend (String?) -> Unit = { token ->
    fragment.firebaseToken = token
}

/**
 * Runs while the screen is started: handles the view model's results.
 */
suspend fun LifecycleAction(fragment: OtpValidateFragment) {
    collectViewModelEvents(fragment)
}

/**
 * Offers "resend OTP" once the wait is over.
 */
fun OtpResendAction(fragment: OtpValidateFragment) {
    fragment.binding?.titleTex3?.apply {
        visibility = View.VISIBLE
        isEnabled = true
    }
}

/**
 * Handles the results of sign-in and resend: errors go under the OTP field or into a dialog; a
 * successful sign-in continues as the start screen would (dashboard, or the supervisor request for
 * an ASHA worker not yet approved).
 */
fun ViewModelEventAction(fragment: OtpValidateFragment): suspend (Any) -> Unit = { event ->
    when (event) {
        is OtpLoginResponse -> {
            fragment.dismissProgress()
            if (event.response.isFailed()) {
                showError(fragment, event.response, event.message, "otp")
            } else {
                val prefs = fragment.requireContext().getSharedPreferences("app_pref", Context.MODE_PRIVATE)
                val target = if (prefs.getString("role", "") == "asha-worker" && !prefs.getBoolean("asha_approved", false)) {
                    AshaRequestActivity::class.java
                } else {
                    DashboardActivity::class.java
                }
                fragment.startActivity(
                    Intent(fragment.requireContext(), target)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
                fragment.requireActivity().finish()
            }
        }

        is OtpResendResponse -> {
            fragment.dismissProgress()
            if (event.response.isFailed()) {
                showError(fragment, event.response, event.message, "phone")
            } else {
                fragment.startResendTimer()
            }
        }
    }
}

private fun showError(fragment: OtpValidateFragment, resource: NetworkResource<*>, fallback: String?, field: String) {
    val data = resource.data as ResponseModel<*>?
    if (data != null && data.hasInlineErrors() && data.getInlineErrors().has(field)) {
        fragment.binding?.inputLayout?.error = data.getInlineErrors().getAsJsonArray(field)[0].asString
        return
    }
    val message = data?.errorsResponse?.message ?: data?.message ?: resource.message ?: fallback
        ?: fragment.getString(R.string.staticErrorMessage)
    val dialog = AlertDialogFragment.newInstance(bundleOf("cancellable" to true, "message" to message, "btnTxt" to "OK"))
    dialog.show(fragment.childFragmentManager, "")
}
