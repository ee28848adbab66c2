package tech.jalviro.app.auth.presentation.fragment.login_id.vm

import app.auth.AuthDependencies
import app.interaction.SchemeAttachViewModelBase

/**
 * Holds the injected AuthDependencies and adds nothing to SchemeAttachViewModelBase.
 */
class LoginIdFragmentViewModel(
    val dependency:AuthDependencies
) : SchemeAttachViewModelBase()
