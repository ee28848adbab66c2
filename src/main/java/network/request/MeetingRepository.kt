package network.request

import app.network.api.ApiService
import com.google.gson.Gson
import org.json.JSONObject
import remote.RemoteDataSource
import tech.jalviro.app.datamodel.remote.model.common.NetworkResource

/**
 * Meetings created by the ASHA worker: POST v1/meetings, sent through [safeApiCall].
 */
class MeetingRepository(
    apiService: ApiService,
    val errorParser: Gson,
) {
    val remoteDataSource = RemoteDataSource(apiService, errorParser)

    suspend fun createMeeting(meeting: JSONObject): NetworkResource<*> = safeApiCall(this, meeting)
}
