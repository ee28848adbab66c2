package tech.jalviro.app.auth.presentation.fragment.login_id.vm

import app.analytics.TaggedHolder
import app.interaction.SchemeAttachViewModelBase

/**
 * Holds the injected TaggedHolder and adds nothing to SchemeAttachViewModelBase.
 */
class LoginIdFragmentViewModel(
    val dependency:TaggedHolder
) : SchemeAttachViewModelBase()
