package request

import action.SupervisorEvent

/** Load the supervisors the ASHA worker can ask (GET v1/ashaworker/supervisors). */
object GetSupervisorList : SupervisorEvent()

/** Ask the supervisor with this id to take the ASHA worker on (POST v1/ashaworker/supervisors/request). */
data class RejectRequest(val supervisorId: String) : SupervisorEvent()
