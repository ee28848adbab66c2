package network.request2

import app.util.errorMessage
import app.util.parseErrorBody
import tech.jalviro.app.datamodel.remote.model.common.NetworkResource
import tech.jalviro.app.datamodel.remote.model.common.ResponseModel

suspend fun ZalmeRoRepository.safeRequestCall(
        accessKey:String,
        pageIndex:Int
):
        NetworkResource<Any> = try {
    val response = apiService.service.getSoakpits(accessKey,pageIndex)
    // A null body on a 2xx response throws at !!, which the catch below turns into
    // failedWithMessage.
    if (response.raw().isSuccessful) {
        NetworkResource.success(response.body()!!)
    } else {
        val errorResponse = response.parseErrorBody(responseParser)
        NetworkResource.failed(
                errorResponse.message,
                ResponseModel.errorModel(errorResponse)
        )
    }
} catch (e: Exception) {
    // Every exception becomes a failed resource, so callers never see a throw.
    e.printStackTrace()
    NetworkResource.failedWithMessage(e.errorMessage())
}
