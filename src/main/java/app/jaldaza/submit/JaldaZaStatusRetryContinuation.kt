/*
 * Posts a status retry for a worker on the IO dispatcher, then hands the response to the view
 * model as a StatusRetryResult.
 */
package app.jaldaza.submit

import app.jaldaza.request.StatusRetryRequest
import app.jaldaza.result.StatusRetryResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.ApiCallCoroutine
import network.RemoteDataSource
import org.json.JSONObject
import tech.jalviro.app.dashboard.presentation.fragment.asha_details.vm.JaldaZaFragmentViewModel

suspend fun retryJaldaZaStatus(viewModel: JaldaZaFragmentViewModel, details: StatusRetryRequest) {
    // The body holds only status and ashaworker_id; apiClient must be a RemoteDataSource or the
    // cast throws.
    val apiResponse = withContext(
        Dispatchers.IO,
        ApiCallCoroutine(viewModel.repository.apiClient as RemoteDataSource, JSONObject().apply {
            put("status", details.status)
            put("ashaworker_id", details.ashaWorkerId)
        })
    )
    viewModel.handleEvent(
        StatusRetryResult(
            details = apiResponse,
            msg = apiResponse.message
        )
    )
}
