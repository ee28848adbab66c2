package app.interaction

/**
 * Supervisor confirms the meeting [id]; sent to the server as status "approved".
 */
data class ConfirmMeetingRequest(val id: String) {
    val status: String get() = "approved"
}

/**
 * Supervisor declines the meeting [id]; sent to the server as status "rejected".
 */
data class DeclineMeetingRequest(val id: String) {
    val status: String get() = "rejected"
}
