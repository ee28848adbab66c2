package app.dispatch

import android.os.Bundle
import androidx.core.os.bundleOf
import tech.jalviro.app.datamodel.local.model.web_view.WebViewModel

/**
 * The extras that open the terms and privacy policy page of the web base in
 * CommonPresentationActivity, as the login, login-ID and OTP screens' links do (the app's part of
 * SwitchLambda's tags 9 to 11).
 */
class PrivacyPolicyExtras(private val baseUrl: String) : () -> Bundle {
    override fun invoke(): Bundle =
        // The path is appended with no separator, so the web base ends with a slash.
        bundleOf(
            "title" to "Terms and Privacy Policy",
            "data" to WebViewModel(baseUrl + "privacy-policy"),
            "route" to "terms",
        )
}
