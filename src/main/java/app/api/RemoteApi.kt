package app.api

import J4.p_2
import L5.d_2
import Q8.F_2
import Q8.x_2
import g9.W_2
import i9.j_2
import i9.l_2
import i9.o_2
import i9.q_2
import i9.y_2
import tech.jalviro.app.datamodel.remote.model.common.FileUploadResponseModel
import tech.jalviro.app.datamodel.remote.model.common.ResponseModel

/**
 * Both calls take their target as a url argument; uploadFile also takes its headers on each call.
 */
interface RemoteApi {

    @d_2
    @l_2
    @o_2
    suspend fun uploadFile(
        @y_2 url: String,
        @q_2 bodyPart: x_2,
        @j_2 headers: Map<String, String>
    ): W_2<FileUploadResponseModel>

    @d_2
    @o_2
    suspend fun postRequest(
        @y_2 url: String,
        @i9.a_2 params: F_2,
    ): W_2<ResponseModel<p_2>>
}
