/*
 * Declares the Retrofit endpoints for password and OTP login, OTP requests, logout, user detail
 * lookup and fetching the current user. Each is a suspend call that returns a Retrofit Response
 * around a ResponseModel, so callers check the HTTP status and body themselves instead of catching
 * an exception for a non-2xx reply.
 */
package auth.api

import com.google.gson.JsonObject
import network.GsonBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import tech.jalviro.app.datamodel.remote.model.auth.AuthResponseModel
import tech.jalviro.app.datamodel.remote.model.auth.pre_auth.PreAuthUserModel
import tech.jalviro.app.datamodel.remote.model.common.ResponseModel
import tech.jalviro.app.datamodel.remote.model.user.AuthUserModel

interface AuthApi {

    /**
     * Callers build and encode the request body, and the interface adds no fields of its own.
     */
    @GsonBody
    @POST("v1/login")
    suspend fun login(
        @Body requestBody: RequestBody
    ): Response<ResponseModel<AuthResponseModel>>

    @GsonBody
    @POST("v1/users/detail")
    suspend fun fetchUserDetail(
        @Body requestBody: RequestBody
    ): Response<ResponseModel<PreAuthUserModel>>

    @GsonBody
    @POST("v1/otp/request")
    suspend fun requestOtp(
        @Body requestBody: RequestBody
    ): Response<ResponseModel<JsonObject>>

    @GsonBody
    @POST("v1/logout")
    suspend fun logout(
    ): Response<ResponseModel<JsonObject>>

    @GsonBody
    @GET("v1/me")
    suspend fun getCurrentUser(
    ): Response<ResponseModel<AuthUserModel>>

    @GsonBody
    @POST("v1/otp/login")
    suspend fun loginWithOtp(
        @Body requestBody: RequestBody
    ): Response<ResponseModel<AuthResponseModel>>
}
