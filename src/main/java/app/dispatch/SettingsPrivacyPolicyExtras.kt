package app.dispatch

import android.os.Bundle
import androidx.core.os.bundleOf
import tech.jalviro.app.R
import tech.jalviro.app.dashboard.presentation.fragment.settings.SettingsFragment
import tech.jalviro.app.datamodel.local.model.web_view.WebViewModel

/**
 * The extras with which the settings' privacy_policy row opens the terms and privacy policy page
 * of the web base in CommonPresentationActivity (the app's part of SwitchLambda's tag 12): the
 * title from the string resource, no route.
 */
internal class SettingsPrivacyPolicyExtras(private val fragment: SettingsFragment) : () -> Bundle {
    override fun invoke(): Bundle =
        // The settings screen's injected web base (see HiltSettingsFragment) ends with a slash.
        bundleOf(
            "title" to fragment.getString(R.string.terms_and_privacy_policy),
            "data" to WebViewModel(fragment.unusedTitle + "privacy-policy"),
        )
}
