/*
 * Loads one page of the user's transactions, with no date range, through the wallet repository on
 * the IO dispatcher. It wraps the page as PageSuccess with the next page number, or any error as
 * PageFailure, while rethrowing cancellation instead of turning it into a failure.
 */
package app.pagination

import android.net.Uri
import app.paging.PageFailure
import app.paging.PageNumberProvider
import app.paging.PageResult
import app.paging.PageSuccess
import wallet.WalletRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

suspend fun PageNumberProvider.fetchPageCount(serviceHolder: PageServiceHolder): PageResult = try {
    // A null page number requests page 1.
    val requestedPageNo = pageNumber() ?: 1
    val walletRepository = serviceHolder.repository as WalletRepository

    val networkResource = withContext(Dispatchers.IO) {
        walletRepository.fetchUserTransactions(
            startDate = null,
            endDate = null,
            requestedPageNo
        )
    }

    if (networkResource.isFailed()) {
        throw Exception(networkResource.message)
    }

    val responseModel = networkResource.data

    // The next page number is taken from the "page" query parameter of the next link.
    val metadata: Int? = responseModel?.data?.links?.next?.let { Uri.parse(it) }
        ?.getQueryParameter("page")?.toIntOrNull()

    // Any null nested data makes the !! throw, which the catch below returns as PageFailure; a
    // next link ending in ?page=3 gives metadata 3.
    PageSuccess(
        networkResource.data!!.data!!.data!!,
        metadata
    )
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    e.printStackTrace()
    PageFailure(e)
}
