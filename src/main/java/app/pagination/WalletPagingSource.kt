/*
 * Adapts a page loader to Paging: each load hands the requested key to fetchPageCount through a
 * PageNumberProvider and turns its PageResult into a LoadResult.
 */
package app.pagination

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.paging.PageFailure
import app.paging.PageNumberProvider
import app.paging.PageSuccess
import banner.BannerDataHolder

/**
 * Pages of the payment history (GET v1/wallets?page=), read through [fetchPageCount].
 */
class WalletPagingSource(private val repository: BannerDataHolder) : PagingSource<Int, Any>() {

    /**
     * Null makes every refresh restart from the first load, whose key is null.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = null

    /**
     * Previous key is always null, so pages only append; a null nextPage ends the list.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> =
        when (val result = PageNumberProvider { params.key }.fetchPageCount(repository)) {
            is PageSuccess -> LoadResult.Page(result.items, null, result.nextPage)
            is PageFailure -> LoadResult.Error(result.error)
        }
}
