package repository

import tech.jalviro.app.datamodel.local.model.user.UserModel
import user.UserRepository

/**
 * A view model's use case over one repository of the graph, which the DI graph sets right after
 * construction. The accessors cast it to the repository the caller expects.
 */
class RepositoryHolder {
    @JvmField
    var repository: Any? = null

    val userRepository: UserRepository
        get() = repository as UserRepository

    /**
     * The signed-in user, for the dashboard and home headers.
     */
    fun fetchUser(): UserModel? = userRepository.fetchUser()

    fun fetch(): UserModel? = fetchUser()
}
