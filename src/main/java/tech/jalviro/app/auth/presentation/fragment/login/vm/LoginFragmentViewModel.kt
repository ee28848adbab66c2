package tech.jalviro.app.auth.presentation.fragment.login.vm

import app.analytics.TaggedHolder
import app.interaction.SchemeAttachViewModelBase

/**
 * Holds the injected TaggedHolder and adds no state of its own.
 */
class LoginFragmentViewModel(
    val dependency:TaggedHolder
) : SchemeAttachViewModelBase() {

}
