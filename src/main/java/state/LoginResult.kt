package state

import tech.jalviro.app.datamodel.remote.model.common.NetworkResource

/**
 * Result of the login-id lookup (POST v1/users/detail), handed from the view model to the screen.
 */
data class LoginResult(
    @JvmField val resource: NetworkResource<*>,
    @JvmField val message: String?,
)
