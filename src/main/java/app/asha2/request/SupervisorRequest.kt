package app.asha2.request

/**
 * Body of a supervisor request: the chosen supervisor's id.
 */
data class SupervisorRequest(val supervisorId: String)
