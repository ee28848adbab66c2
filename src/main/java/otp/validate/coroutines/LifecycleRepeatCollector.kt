/*
 * Creates a LifecycleAction for the fragment each time its view lifecycle reaches STARTED; the
 * call suspends until that lifecycle is destroyed.
 */
package otp.validate.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import tech.jalviro.app.auth.presentation.fragment.otp_validate.OtpValidateFragment

suspend fun collectWhenStarted(fragment: OtpValidateFragment) {
    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        LifecycleAction(fragment)
    }
}
