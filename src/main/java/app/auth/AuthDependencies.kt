package app.auth

import android.content.SharedPreferences
import auth.api.UserLocalStore
import banner.BannerDataHolder
import com.google.gson.Gson
import repository.RepositoryHolder

/**
 * What the auth screens' requests need: the auth endpoints, the parser for error bodies, the
 * user store, app_pref (the session token) and permission_pref (the notification setting).
 */
class AuthDependencies(
    val userLocalStore: UserLocalStore,
    val responseParser: Gson,
    val repositoryHolder: RepositoryHolder,
    val authPrefs: SharedPreferences,
    val notificationPrefs: SharedPreferences,
    val requestHolder: BannerDataHolder,
)
