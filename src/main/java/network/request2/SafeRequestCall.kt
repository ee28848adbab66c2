package network.request2

import com.google.android.gms.internal.measurement.Q
import errors.ActivityLauncher
import tech.jalviro.app.datamodel.remote.model.common.NetworkResource
import tech.jalviro.app.datamodel.remote.model.common.ResponseModel

suspend fun ZalmeRoRepository.safeRequestCall(
        accessKey:String,
        pageIndex:Int
):
        NetworkResource<Any> = try {
    val response = apiService.service.fetchZalmeRo(accessKey,pageIndex)
    // A null body on a 2xx response throws at !!, which the catch below turns into
    // failedWithMessage.
    if (response.raw().isSuccessful) {
        NetworkResource.success(response.body()!!)
    } else {
        val errorResponse = response.Q(responseParser)
        NetworkResource.failed(
                errorResponse.message,
                ResponseModel.errorModel(errorResponse)
        )
    }
} catch (e: Exception) {
    // Every exception becomes a failed resource, so callers never see a throw.
    e.printStackTrace()
    NetworkResource.failedWithMessage(ActivityLauncher.errorMessage(e))
}
