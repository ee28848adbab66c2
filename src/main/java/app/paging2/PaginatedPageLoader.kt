/*
 * Loads one page for params.query and passes the items to q1_2 together with the next page number.
 * The request runs in withContext on M_2.b. There, a non-successful response becomes a failed
 * resource carrying the parsed ErrorResponse, and any exception becomes a failed resource with its
 * message.
 */
package app.paging2

import android.net.Uri
import com.google.android.gms.internal.measurement.p1_2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.M_2
import kotlinx.coroutines.withContext
import app.paging.o1_2
import app.paging.q1_2
import paging.PageRequest
import tech.jalviro.app.datamodel.remote.model.common.ErrorResponse
import tech.jalviro.app.datamodel.remote.model.common.NetworkResource
import tech.jalviro.app.datamodel.remote.model.common.ResponseModel
import util.ActivityLauncher

suspend fun loadPage(
    pageNumberProvider: o1_2<Int>,
    params: PageRequest,
): Any {
    return try {
        // A null page number from the provider means the first page is requested.
        val pageNumber = pageNumberProvider.a() ?: 1
        val resource = withContext(M_2.b) {
            try {
                val response = params.useCase.repository.api.service.getPage(params.query, pageNumber)
                if (!response.a.c()) {
                    val errorResponse =
                        p1_2.Q(response, params.useCase.repository.errorAdapter) as ErrorResponse
                    NetworkResource.failed(
                        errorResponse.getMessage(),
                        ResponseModel.errorModel(errorResponse)
                    )
                } else {
                    NetworkResource.success(response.b!!)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                NetworkResource.failedWithMessage(ActivityLauncher.getMessage(e))
            }
        }
        // A failed resource is thrown here so that it reaches the outer catch, which passes the
        // exception to p0.p1_2.
        if (resource.isFailed()) {
            throw Exception(resource.getMessage())
        }
        // The next page number is taken from the "page" query parameter of the next link.
        val nextPage = resource.data!!.data!!.links?.next?.let {
            Uri.parse(it).getQueryParameter("page")?.toIntOrNull()
        }
        val list = resource.data!!.data!!.data
        q1_2(list, nextPage)
    } catch (e: CancellationException) {
        // Cancellation is rethrown rather than handled as a failed load.
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
        p0.p1_2(e)
    }
}
