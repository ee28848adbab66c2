package states

import tech.jalviro.app.datamodel.remote.model.common.NetworkResource

/**
 * Statistics answer for the soak-pit list's count card.
 */
class ResourceState(@JvmField val resource: NetworkResource<*>)
