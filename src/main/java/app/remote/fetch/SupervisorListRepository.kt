package app.remote.fetch

import app.network.api.ApiService
import com.google.gson.Gson

/**
 * The ASHA worker's supervisors (GET v1/ashaworker/supervisors) and the request to one of them
 * (POST v1/ashaworker/supervisors/request), called through [GetResourceCoroutine] and
 * [PostJsonResourceCoroutine].
 */
class SupervisorListRepository(
    val api: ApiService,
    val parser: Gson,
)
