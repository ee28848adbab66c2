package events

/**
 * Supervisor rejects the soak pit [id]; sent to the server as status "rejected".
 */
data class RejectEvent(val id: String) {
    val status: String get() = "rejected"
}
