package requestevent

import event.ExecutorHolder

/** Load the ASHA worker's request status. */
object FetchRequestEvent : ExecutorHolder()

/** Load the supervisors the ASHA worker can ask. */
object SendRequestEvent : ExecutorHolder()

/** Send the request to the supervisor with this id. */
data class SupervisorRequestEvent(val id: String) : ExecutorHolder()
