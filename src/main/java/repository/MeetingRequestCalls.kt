package repository

import app.remote.submit.MeetingRequestRepository
import app.remote.submit.PostJsonPathCoroutine
import org.json.JSONObject
import tech.jalviro.app.datamodel.remote.model.common.NetworkResource

/**
 * Posts [body] as the new status of the meeting [path] (its id).
 */
suspend fun MeetingRequestRepository.postJsonPath(path: String, body: JSONObject): NetworkResource<*> =
    PostJsonPathCoroutine(this, path, body)()
