package state

import tech.jalviro.app.datamodel.remote.model.common.NetworkResource

/**
 * Result of the password login (POST v1/login), handed from the view model to the login screen.
 */
data class LoginState(
    @JvmField val result: NetworkResource<*>,
    @JvmField val staticMessage: String?,
)
