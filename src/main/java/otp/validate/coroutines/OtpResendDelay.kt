/*
 * Waits 15 seconds, then creates an OtpResendAction for the fragment on the main thread.
 */
package otp.validate.coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import tech.jalviro.app.auth.presentation.fragment.otp_validate.OtpValidateFragment

suspend fun resendOtpAfterDelay(fragment: OtpValidateFragment) {
    delay(15000)
    withContext(Dispatchers.Main) {
        OtpResendAction(fragment)
    }
}
