package app.remote.submit

import app.network.api.ApiService
import com.google.gson.Gson

/**
 * Meeting status updates of the supervisor: POST v1/meetings/{id}/update-status, sent through
 * [PostJsonPathCoroutine].
 */
class MeetingRequestRepository(
    val api: ApiService,
    val parser: Gson,
)
