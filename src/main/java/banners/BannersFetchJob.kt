package banners

import tech.jalviro.app.datamodel.remote.model.common.NetworkResource

/**
 * Fetches the banners; the resource's data is the list of banner models, or the failure message.
 */
suspend fun BannersFetchJob(source: BannersRemoteSource): NetworkResource<Any> {
    return try {
        val response = source.apiService.service.getBanners()
        if (response.isSuccessful) {
            NetworkResource.success<Any>(response.body()?.data ?: emptyList<Any>())
        } else {
            NetworkResource.failedWithMessage(response.message())
        }
    } catch (ex: Exception) {
        ex.printStackTrace()
        NetworkResource.failedWithMessage(ex.message)
    }
}
