package app.asha.details.state

import tech.jalviro.app.datamodel.remote.model.common.NetworkResource

/**
 * Outcome of a verify or reject request: the resource the server answered with and its message.
 */
abstract class ActionResult(@JvmField val resource: NetworkResource<*>, @JvmField val message: String?)

/** Outcome of verifying an ASHA worker. */
class VerifyResult(resource: NetworkResource<*>, message: String?) : ActionResult(resource, message)

/** Outcome of rejecting an ASHA worker. */
class RejectResult(resource: NetworkResource<*>, message: String?) : ActionResult(resource, message)
