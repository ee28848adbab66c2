/*
 * Sends the supervisor's soak-pit status updates through the API service and returns each outcome
 * as a network resource.
 */
package app.beneficiary

import app.network.api.ApiService
import com.google.gson.Gson
import org.json.JSONObject
import tech.jalviro.app.datamodel.remote.model.common.NetworkResource

/**
 * Soak-pit status updates of the supervisor: POST v1/soakpits/{id}/update-status.
 */
class BeneficiaryRequestRepository(
    val api: ApiService,
    val parser: Gson,
) {
    /**
     * Passes this repository, the id and the JSON body to safeApiCall and returns its resource
     * unchanged.
     */
    suspend fun updateStatus(zalmeroId: String, body: JSONObject): NetworkResource<*> =
        safeApiCall(this, zalmeroId, body)
}
