package app.zalmero.list

import android.net.Uri
import androidx.paging.PagingSource
import androidx.paging.PagingState
import network.request2.ZalmeRoRepository
import tech.jalviro.app.datamodel.remote.model.common.PaginatedResponseModel
import tech.jalviro.app.datamodel.remote.model.common.ResponseModel

/**
 * Pages of soak pits with the status [lastSearchedText]. The first page is 1; the next one is
 * the "page" query parameter of the answer's links.next, and a missing link ends the list.
 */
class ZalmeroListDataSource(
    private val lastSearchedText: String,
    private val repo: ZalmeRoRepository,
) : PagingSource<Int, Any>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        val page = params.key ?: 1
        val resource = repo.getSoakPits(lastSearchedText, page)
        if (resource.isFailed()) {
            return LoadResult.Error(Exception(resource.message))
        }
        val paginated = (resource.data as ResponseModel<*>).data as PaginatedResponseModel<*>
        val nextPage = paginated.links?.next?.let { Uri.parse(it).getQueryParameter("page")?.toIntOrNull() }
        return LoadResult.Page(
            data = (paginated.data as List<*>).filterNotNull(),
            prevKey = null,
            nextKey = nextPage,
        )
    }

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = null
}
