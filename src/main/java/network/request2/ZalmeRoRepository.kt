package network.request2

import app.network.api.ApiService
import com.google.gson.Gson
import tech.jalviro.app.datamodel.remote.model.common.NetworkResource

/**
 * Soak pits of the signed-in user (ASHA: own; supervisor: to verify), one page at a time:
 * GET v1/soakpits?status=&page=.
 */
class ZalmeRoRepository(
    val apiService: ApiService,
    val responseParser: Gson,
) {
    suspend fun getSoakPits(status: String, page: Int): NetworkResource<*> = safeRequestCall(status, page)
}
