/*
 * Collects the fragment's Firebase auth flow, cancelling any unfinished action whenever a newer
 * value arrives.
 */
package otp.validate.coroutines

import kotlinx.coroutines.flow.collectLatest
import tech.jalviro.app.auth.presentation.fragment.otp_validate.OtpValidateFragment

suspend fun collectFirebaseAuth(fragment: OtpValidateFragment) {
    fragment.firebaseAuthGenerator.collectLatest(FirebaseAuthAction(fragment))
}
