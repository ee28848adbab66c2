/*
 * Sends a supervisor's decision on an ASHA worker to the server and returns the outcome as a
 * NetworkResource.
 */
package network

import app.network.api.ApiService
import app.network.requestResource
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import tech.jalviro.app.datamodel.remote.model.common.NetworkResource

/**
 * Verifies or rejects an ASHA worker (POST v1/supervisor/ashaworkers/process-requests with
 * {"status", "ashaworker_id"}).
 */
class ApiClientHolder(val api: ApiService, val parser: Gson) {

    suspend fun processRequest(body: JSONObject): NetworkResource<Any> = requestResource(parser) {
        // The JSONObject's text goes out as an application/json body, and requestResource, given
        // the Gson parser, turns the call into the returned resource.
        api.service.processSupervisorRequests(body.toString().toRequestBody("application/json".toMediaType()))
    }
}
