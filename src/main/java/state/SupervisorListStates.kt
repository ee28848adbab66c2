package state

import tech.jalviro.app.datamodel.remote.model.common.NetworkResource

/**
 * Results the supervisor-list screen's view model emits.
 */
abstract class SupervisorListEvent

/** The supervisors loaded (GET v1/ashaworker/supervisors). */
class SupervisorListSuccess(@JvmField val resource: NetworkResource<*>) : SupervisorListEvent()

/** The outcome of the request to a supervisor (POST v1/ashaworker/supervisors/request). */
class SupervisorListFailure(@JvmField val resource: NetworkResource<*>, message: String?) : SupervisorListEvent() {
    @JvmField
    val errorMessage: String? = message
}
