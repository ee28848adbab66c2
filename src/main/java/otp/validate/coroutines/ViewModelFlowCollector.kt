/*
 * Collects the view model's events with collectLatest, so a new event cancels handling of the
 * previous one.
 */
package otp.validate.coroutines

import kotlinx.coroutines.flow.collectLatest
import tech.jalviro.app.auth.presentation.fragment.otp_validate.OtpValidateFragment

suspend fun collectViewModelEvents(fragment: OtpValidateFragment) {
    fragment.viewModel.events.collectLatest(ViewModelEventAction(fragment))
}
