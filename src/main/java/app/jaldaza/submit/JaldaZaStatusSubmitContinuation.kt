/*
 * Posts a status update for a worker on the IO dispatcher, then hands the response and its message
 * to the view model as a StatusResult.
 */
package app.jaldaza.submit

import app.jaldaza.request.StatusUpdateRequest
import app.jaldaza.result.StatusResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.ApiCallCoroutine
import network.RemoteDataSource
import org.json.JSONObject
import tech.jalviro.app.dashboard.presentation.fragment.asha_details.vm.JaldaZaFragmentViewModel

suspend fun submitJaldaZaStatus(
    viewModel: JaldaZaFragmentViewModel,
    details: StatusUpdateRequest
) {
    // The body matches the retry path and holds only status and ashaworker_id; apiClient must be a
    // RemoteDataSource or the cast throws.
    val apiResponse = withContext(
        Dispatchers.IO,
        ApiCallCoroutine(viewModel.repository.apiClient as RemoteDataSource, JSONObject().apply {
            put("status", details.status)
            put("ashaworker_id", details.ashaWorkerId)
        })
    )
    viewModel.handleEvent(
        StatusResult(
            details = apiResponse,
            msg = apiResponse.message
        )
    )
}
