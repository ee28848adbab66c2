package app.network.api

import com.google.gson.JsonObject
import model.Document
import network.GsonBody as StandardEndpoint
import network.JsonApiBody as BannerEndpoint
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import tech.jalviro.app.datamodel.remote.model.asha_list.AshaModel
import tech.jalviro.app.datamodel.remote.model.asha_worker_status.AshaWorkerStatusModel
import tech.jalviro.app.datamodel.remote.model.banner.BannerModel
import tech.jalviro.app.datamodel.remote.model.common.FileUploadResponseModel
import tech.jalviro.app.datamodel.remote.model.common.PaginatedResponseModel
import tech.jalviro.app.datamodel.remote.model.common.ResponseModel
import tech.jalviro.app.datamodel.remote.model.get_meeting.MeetingModel
import tech.jalviro.app.datamodel.remote.model.get_zalmero.ZalmeroModel
import tech.jalviro.app.datamodel.remote.model.scheme.SchemeModel
import tech.jalviro.app.datamodel.remote.model.service_statistics.AshaWorkerStatisticsModel
import tech.jalviro.app.datamodel.remote.model.service_statistics.ServiceStatisticsModel
import tech.jalviro.app.datamodel.remote.model.statistics.DashboardStatisticsModel
import tech.jalviro.app.datamodel.remote.model.supervisor_list.SupervisorModel
import tech.jalviro.app.datamodel.remote.model.wallet.PaymentHistoryModel
import tech.jalviro.app.datamodel.remote.model.wallet.WalletAmountModel

interface AshaApi {
    /**
     * API used to fetch services statistics
     */
    @StandardEndpoint
    @GET("v1/services/statistics")
    suspend fun getServiceStatistics(): Response<ResponseModel<ServiceStatisticsModel>>

    /**
     * API used to fetch wallet amount
     * i.e. Amount available
     */
    @StandardEndpoint
    @GET("v1/wallets/available-amount")
    suspend fun getWalletAmount(): Response<ResponseModel<WalletAmountModel>>

    /**
     * API used to fetch the request statuses
     */
    @StandardEndpoint
    @GET("v1/ashaworkers/request-status")
    suspend fun getRequestStatus(): Response<ResponseModel<AshaWorkerStatusModel>>

    /**
     * API to return the statistics of the ASHAWorker requests
     */
    @StandardEndpoint
    @GET("v1/supervisor/ashaworkers-request/statistics")
    suspend fun getAshaWorkerStatistics(): Response<ResponseModel<AshaWorkerStatisticsModel>>

    /**
     * API to return the list of ASHAWorkers
     *
     * @param status status of the ASHAWorkers
     * @param pages page number, for paging
     */
    @StandardEndpoint
    @GET("v1/supervisor/ashaworkers")
    suspend fun getAshaWorkers(
        @Query(value = "status", encoded = true) status: String,
        @Query(value = "page", encoded = true) pages: Int
    ): Response<ResponseModel<PaginatedResponseModel<List<AshaModel>>>>

    /**
     * API to return the list of supervisors of the ASHAWorker
     */
    @StandardEndpoint
    @GET("v1/ashaworker/supervisors")
    suspend fun getSupervisors(): Response<ResponseModel<List<SupervisorModel>>>

    /**
     * Api to request for supervisor
     */
    @StandardEndpoint
    @POST("v1/ashaworker/supervisors/request")
    suspend fun requestSupervisor(@Body requestBody: RequestBody): Response<ResponseModel<JsonObject>>

    /**
     * API to return the list of schemes to the ASHAWorker
     */
    @StandardEndpoint
    @GET("v1/ashaworker/schemes")
    suspend fun getSchemes(): Response<ResponseModel<List<SchemeModel>>>

    /**
     * API to attach the schemes to the ASHAWorker
     */
    @StandardEndpoint
    @POST("v1/ashaworker/schemes/attach")
    suspend fun attachSchemes(
        @Body requestBody: RequestBody
    ): Response<ResponseModel<JsonObject>>

    /**
     * API used to process the requests of the ASHAWorkers
     */
    @StandardEndpoint
    @POST("v1/supervisor/ashaworkers/process-requests")
    suspend fun processSupervisorRequests(@Body requestBody: RequestBody): Response<ResponseModel<JsonObject>>

    /**
     * API to fetch the payment history
     *
     * @param pages the page number
     */
    @StandardEndpoint
    @GET("v1/wallets")
    suspend fun getPaymentHistory(@Query(value = "page", encoded = true) pages: Int): Response<ResponseModel<PaginatedResponseModel<List<PaymentHistoryModel>>>>

    /**
     * API to return the summary of statistics
     */
    @StandardEndpoint
    @GET("v1/statistics")
    suspend fun getDashboardStatistics(): Response<ResponseModel<DashboardStatisticsModel>>

    /**
     * API to return banner details
     */
    @BannerEndpoint
    @GET("v1/banners")
    suspend fun getBanners(): Response<Document<List<BannerModel>>>

    /**
     * API to return meetings
     *
     * @param status status of the meetings, for filter
     * @param pages  page number, for paging
     */
    @StandardEndpoint
    @GET("v1/meetings")
    suspend fun getMeetings(
        @Query(value = "status", encoded = true) status: String,
        @Query(value = "page", encoded = true) pages: Int
    ): Response<ResponseModel<PaginatedResponseModel<List<MeetingModel>>>>

    /**
     * API to update the status of meeting
     *
     * @param meetingId the ID of meetings
     * @param requestBody request body containing parameters for updating status of the meeting
     */
    @StandardEndpoint
    @POST("v1/meetings/{meetingID}/update-status")
    suspend fun updateMeetingStatus(
        @Path(value = "meetingID", encoded = true) meetingId: String,
        @Body requestBody: RequestBody
    ): Response<ResponseModel<JsonObject>>

    /**
     * API to create the meeting
     *
     * @param requestBody request body containing parameters for creating the meeting
     */
    @StandardEndpoint
    @POST("v1/meetings")
    suspend fun createMeeting(@Body requestBody: RequestBody): Response<ResponseModel<JsonObject>>

    /**
     * API to return soakpits
     *
     * @param status status of the soakpits, for filter
     * @param pages page number, for paging
     */
    @StandardEndpoint
    @GET("v1/soakpits")
    suspend fun getSoakpits(
        @Query(value = "status", encoded = true) status: String,
        @Query(value = "page", encoded = true) pages: Int
    ): Response<ResponseModel<PaginatedResponseModel<List<ZalmeroModel>>>>

    /**
     * API to update the status of zalmero
     *
     * @param zalmeroId The ID of zalmero
     * @param requestBody request body containing parameters for updating status of zalmero
     */
    @StandardEndpoint
    @POST("v1/soakpits/{ZalmeroID}/update-status")
    suspend fun updateZalmeroStatus(
        @Path(value = "ZalmeroID", encoded = true) zalmeroId: String,
        @Body requestBody: RequestBody
    ): Response<ResponseModel<JsonObject>>

    /**
     * API to create zalmero
     *
     * @param requestBody request body containing parameters for creating the zalmero
     */
    @StandardEndpoint
    @POST("v1/soakpits")
    suspend fun createZalmero(@Body requestBody: RequestBody): Response<ResponseModel<JsonObject>>

    /**
     * API to upload the File
     *
     * @param fileBody FileBody
     */
    @StandardEndpoint
    @Multipart
    @POST("v1/uploads")
    suspend fun uploadFile(@Part fileBody: MultipartBody.Part): Response<FileUploadResponseModel>
}
