package request

/**
 * Body of the login-id lookup: the entered id and the login type ("asha-worker" or "supervisor").
 */
data class LoginIdPayload(
    val id: String,
    val type: String,
)
