package app.network.errors

import app.network.errors.SchemeRepository
import tech.jalviro.app.datamodel.remote.model.common.ErrorResponse
import tech.jalviro.app.datamodel.remote.model.common.NetworkResource
import util.ActivityLauncher

suspend fun SchemeRepository.fetchResource(): NetworkResource<*> {
    try {
        val response = api.service.getResource()
        // The error body becomes an exception, so the one catch below builds the failed resource.
        if (!response.a.c()) {
            val errorResponse = errorAdapter.d(response.c?.a()) as ErrorResponse
            throw Exception(
                errorResponse.getMessage() ?: "Something went wrong ! Please try again after some time."
            )
        }
        return NetworkResource.success(response.b!!)
    } catch (e: Exception) {
        e.printStackTrace()
        return NetworkResource.failedWithMessage(ActivityLauncher.getMessage(e))
    }
}
