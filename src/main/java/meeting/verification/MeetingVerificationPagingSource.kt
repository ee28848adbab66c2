package meeting.verification

import android.net.Uri
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.network2.MeetingVerificationRepository
import tech.jalviro.app.datamodel.remote.model.common.PaginatedResponseModel
import tech.jalviro.app.datamodel.remote.model.common.ResponseModel

/**
 * Pages of meetings with the status [params]. The first page is 1; the next one is the "page"
 * query parameter of the answer's links.next, and a missing link ends the list.
 */
class MeetingVerificationPagingSource(
    private val meetingRepo: MeetingVerificationRepository,
    private val params: String,
) : PagingSource<Int, Any>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        val page = params.key ?: 1
        val resource = meetingRepo.getMeetings(this.params, page)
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
