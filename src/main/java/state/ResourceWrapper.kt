package state

import tech.jalviro.app.datamodel.remote.model.common.NetworkResource

/** The result of one scheme attach request, as the attach screen receives it. */
class ResourceWrapper(@JvmField val resource: NetworkResource<*>)
