package app.network.errors

import app.network.api.ApiService
import com.google.gson.Gson
import tech.jalviro.app.datamodel.remote.model.common.NetworkResource

/**
 * Schemes attached to the signed-in ASHA worker: GET v1/ashaworker/schemes.
 */
class SchemeRepository(
    val api: ApiService,
    val errorAdapter: Gson,
) {
    suspend fun getSchemes(): NetworkResource<*> = fetchResource()
}
