/*
 * Retrofit endpoints the app posts to; each call passes its full address through @Url and gets the
 * raw Response back, so the caller handles status and error body.
 */
package app.api

import com.google.gson.JsonObject
import network.GsonBody
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url
import tech.jalviro.app.datamodel.remote.model.common.FileUploadResponseModel
import tech.jalviro.app.datamodel.remote.model.common.ResponseModel

interface RemoteApi {

    /**
     * Sends one multipart part with headers taken from the map.
     */
    @GsonBody
    @Multipart
    @POST
    suspend fun uploadFile(
        @Url url: String,
        @Part bodyPart: MultipartBody.Part,
        @HeaderMap headers: Map<String, String>
    ): Response<FileUploadResponseModel>

    @GsonBody
    @POST
    suspend fun postRequest(
        @Url url: String,
        @Body params: RequestBody,
    ): Response<ResponseModel<JsonObject>>
}
