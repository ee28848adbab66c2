package user

import android.content.SharedPreferences
import androidx.core.content.edit
import auth.api.UserLocalStore
import com.google.gson.Gson
import tech.jalviro.app.datamodel.local.model.user.UserModel
import tech.jalviro.app.datamodel.remote.model.user.AuthUserModel

/**
 * The signed-in user, kept in app_pref: the whole user as JSON plus the flags that start-up
 * routing and the photo watermarks read (logged_in, role, asha_approved, user_name).
 */
class UserRepository(
    val userLocalStore: UserLocalStore,
    private val preferences: SharedPreferences,
    private val gson: Gson,
) {

    /**
     * An ASHA worker counts as approved once a supervisor is assigned to her.
     */
    fun saveUser(user: AuthUserModel) {
        preferences.edit(commit = true) {
            putString(KEY_USER, gson.toJson(user))
            putBoolean("logged_in", true)
            putString("role", user.role)
            putBoolean("asha_approved", !user.supervisor_id.isNullOrEmpty())
            putString("user_name", user.name)
        }
    }

    /**
     * Drops the saved user and the session token, so the next start goes to sign-in.
     */
    fun clearUser() {
        preferences.edit(commit = true) {
            remove(KEY_USER)
            remove("logged_in")
            remove("role")
            remove("asha_approved")
            remove("user_name")
            remove("access_token")
        }
    }

    fun getUser(): AuthUserModel? =
        preferences.getString(KEY_USER, null)?.let { gson.fromJson(it, AuthUserModel::class.java) }

    /**
     * The saved user for display, or null when nobody is signed in.
     */
    fun fetchUser(): UserModel? {
        val user = getUser() ?: return null
        return UserModel(
            name = user.name,
            email = user.email,
            phone = user.phone,
            role = user.role,
            designation = user.designation,
            photo = user.photo,
            district = user.district,
            block = user.block,
        )
    }

    private companion object {
        const val KEY_USER = "user"
    }
}
