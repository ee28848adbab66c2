package app.auth

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.jalviro.app.datamodel.remote.model.common.NetworkResource

/**
 * Ends the session on the server and clears the locally stored user. The local cleanup runs even
 * if the server call fails.
 */
suspend fun clearSession(services: AuthDependencies): NetworkResource<*> {
    // A server failure is only logged. The local user is still cleared and success is returned,
    // but a clearUser exception reaches the caller.
    try {
        services.userLocalStore.api.logout()
    } catch (e: Exception) {
        e.printStackTrace()
    }

    withContext(Dispatchers.IO) {
        services.repositoryHolder.userRepository.clearUser()
    }

    return NetworkResource.success(null)
}
