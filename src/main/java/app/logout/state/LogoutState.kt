package app.logout.state

import tech.jalviro.app.datamodel.remote.model.common.NetworkResource

/**
 * Outcome of a logout: the resource returned and its message.
 */
class LogoutState(@JvmField val result: NetworkResource<*>, @JvmField val message: String?)
