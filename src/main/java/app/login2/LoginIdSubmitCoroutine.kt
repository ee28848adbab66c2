/*
 * Posts the payload's id and type as JSON through the view model's dependency, then wraps the
 * response and its message in a LoginResult for ActionCoroutine.
 */
package app.login2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import request.LoginIdPayload
import app.auth.AuthDependencies
import app.auth.postJsonRequest
import app.interaction.ActionCoroutine
import state.LoginResult
import org.json.JSONObject
import tech.jalviro.app.auth.presentation.fragment.login_id.vm.LoginIdFragmentViewModel

/**
 * Submits the entered login id and hands the result to the view model.
 */
internal suspend fun LoginIdSubmitCoroutine(
    model: LoginIdFragmentViewModel,
    payload: LoginIdPayload
) {
    val dependency = model.dependency
    val json = JSONObject().apply {
        put("id", payload.id)
        put("type", payload.type)
    }
    val remoteSource = dependency

    // Only the request runs on IO; building the result and ActionCoroutine resume on the caller's
    // dispatcher.
    val response = withContext(Dispatchers.IO) {
        postJsonRequest(remoteSource, json)
    }
    val result = LoginResult(response, response.message)

    ActionCoroutine(model, result)
}
