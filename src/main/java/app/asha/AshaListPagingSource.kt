package app.asha

import android.net.Uri
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.network.AshaRepository
import tech.jalviro.app.datamodel.remote.model.asha_list.AshaModel
import tech.jalviro.app.datamodel.remote.model.common.PaginatedResponseModel
import tech.jalviro.app.datamodel.remote.model.common.ResponseModel

/**
 * Pages of the supervisor's ASHA workers with the given request [status] (GET
 * v1/supervisor/ashaworkers?status=&page=). The first load asks for page 1; the next page is the
 * "page" query parameter of the reply's next link.
 */
class AshaListPagingSource(
    private val repository: AshaRepository,
    private val status: String,
) : PagingSource<Int, Any>() {

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = null

    @Suppress("UNCHECKED_CAST")
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        val resource = repository.getAshaWorkers(status, params.key ?: 1)
        if (resource.isFailed()) {
            return LoadResult.Error(Exception(resource.message))
        }
        val page = (resource.data as ResponseModel<PaginatedResponseModel<List<AshaModel>>>).data
        val nextPage = page?.links?.next?.let { Uri.parse(it).getQueryParameter("page")?.toIntOrNull() }
        return LoadResult.Page(page?.data.orEmpty(), null, nextPage)
    }
}
