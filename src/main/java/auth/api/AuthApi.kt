package auth.api

import J4.p_2
import L5.d_2
import Q8.F_2
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import tech.jalviro.app.datamodel.remote.model.auth.AuthResponseModel
import tech.jalviro.app.datamodel.remote.model.auth.pre_auth.PreAuthUserModel
import tech.jalviro.app.datamodel.remote.model.common.ResponseModel
import tech.jalviro.app.datamodel.remote.model.user.AuthUserModel

/**
 * Every call returns the raw Retrofit Response, so callers must check the HTTP status and unwrap
 * the body themselves. Paths resolve against the configured base URL.
 */
interface AuthApi {

    @d_2
    @POST("v1/login")
    suspend fun login(
        @Body requestBody: F_2
    ): Response<ResponseModel<AuthResponseModel>>

    @d_2
    @POST("v1/users/detail")
    suspend fun fetchUserDetail(
        @Body requestBody: F_2
    ): Response<ResponseModel<PreAuthUserModel>>

    @d_2
    @POST("v1/otp/request")
    suspend fun requestOtp(
        @Body requestBody: F_2
    ): Response<ResponseModel<p_2>>

    @d_2
    @POST("v1/logout")
    suspend fun logout(
    ): Response<ResponseModel<p_2>>

    @d_2
    @GET("v1/me")
    suspend fun getCurrentUser(
    ): Response<ResponseModel<AuthUserModel>>

    @d_2
    @POST("v1/otp/login")
    suspend fun loginWithOtp(
        @Body requestBody: F_2
    ): Response<ResponseModel<AuthResponseModel>>
}
