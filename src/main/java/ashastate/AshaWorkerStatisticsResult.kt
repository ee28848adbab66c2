package ashastate

import tech.jalviro.app.datamodel.remote.model.common.NetworkResource

/** The answer of GET v1/supervisor/ashaworkers-request/statistics, for the list's count card. */
class AshaWorkerStatisticsResult(@JvmField val resource: NetworkResource<*>)
