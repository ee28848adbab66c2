package viewmodel

import app.auth.signInWithSessionAlt
import app.interaction.ActionCoroutine
import app.login.LoginUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import state.LoginState
import tech.jalviro.app.auth.presentation.fragment.login.vm.LoginFragmentViewModel

/**
 * Signs in with login and password (POST v1/login, which also stores the session) and hands the
 * result to the view model.
 */
suspend fun LoginTask(viewModel: LoginFragmentViewModel, user: LoginUser) {
    val body = JSONObject().apply {
        put("login", user.login)
        put("password", user.password)
        put("device_name", user.deviceName)
    }
    val resource = withContext(Dispatchers.IO) {
        signInWithSessionAlt(viewModel.dependency, body)
    }
    ActionCoroutine(viewModel, LoginState(resource, resource.message))
}
