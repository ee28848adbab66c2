package tech.jalviro.app.datamodel.local.model.user

/**
 * The signed-in user as the screens show it (dashboard and home headers, profile), read from
 * what UserRepository saved at sign-in.
 */
data class UserModel(
    val name: String,
    val photo: String?,
    val designation: String,
    val role: String?,
    val supervisor: String?,
    /** Label to value, in display order; only the fields the user has. */
    val mapForProfile: Map<String, String>,
)
