package state

import tech.jalviro.app.datamodel.remote.model.common.NetworkResource

/**
 * Results of the ASHA onboarding screen's requests, emitted by its view model.
 */
abstract class RequestState

/** Request status loaded (GET v1/ashaworkers/request-status). */
data class StatusLoaded(@JvmField val result: NetworkResource<*>, @JvmField val fallbackMessage: String?) : RequestState()

/** Supervisors loaded (GET v1/ashaworker/supervisors). */
data class SupervisorLoaded(@JvmField val result: NetworkResource<*>, @JvmField val fallbackMessage: String?) : RequestState()

/** Supervisor request sent (POST v1/ashaworker/supervisors/request). */
data class RequestSubmitted(@JvmField val result: NetworkResource<*>, @JvmField val fallbackMessage: String?) : RequestState()
