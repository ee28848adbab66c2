package events

/**
 * Supervisor verifies the soak pit [id]; sent to the server as status "approved".
 */
data class VerifyEvent(val id: String) {
    val status: String get() = "approved"
}
