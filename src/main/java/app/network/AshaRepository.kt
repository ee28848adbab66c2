/*
 * Fetches one page of the supervisor's ASHA workers with a given status, wrapped by
 * requestResource.
 */
package app.network

import app.network.api.ApiService
import com.google.gson.Gson
import tech.jalviro.app.datamodel.remote.model.common.NetworkResource

/**
 * The supervisor's ASHA-worker requests (GET v1/supervisor/ashaworkers?status=&page=).
 */
class AshaRepository(val api: ApiService, val parser: Gson) {

    /**
     * HTTP errors and thrown errors both come back as failed resources.
     */
    suspend fun getAshaWorkers(status: String, page: Int): NetworkResource<Any> =
        requestResource(parser) { api.service.getAshaWorkers(status, page) }
}
