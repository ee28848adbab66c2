package state

import tech.jalviro.app.datamodel.remote.model.user.AuthUserModel

/**
 * The signed-in user shown on the profile screen.
 */
class ProfileState(val user: AuthUserModel)
