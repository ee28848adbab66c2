package tech.jalviro.app.auth.presentation.fragment.login.vm

import app.auth.AuthDependencies
import app.interaction.SchemeAttachViewModelBase

/**
 * Holds the injected AuthDependencies and adds no state of its own.
 */
class LoginFragmentViewModel(
    val dependency:AuthDependencies
) : SchemeAttachViewModelBase() {

}
