/*
 * Sends a status update for one beneficiary request and hands the outcome back to the view model.
 * The status is wrapped in a JSON object with a single status key, and the repository call runs on
 * the IO dispatcher. handleResult then receives the result and its message after withContext
 * resumes.
 */
package beneficiary.request

import events.VerifyEvent as BeneficiaryStatusRequest
import responses.VerifyResponse as BeneficiaryStatusResult
import app.beneficiary.BeneficiaryRequestRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import tech.jalviro.app.dashboard.presentation.fragment.soak_pit.beneficiary_request.vm.BeneficiaryRequestFragmentViewModel

suspend inline fun SubmitBeneficiaryStatus(
    viewModel: BeneficiaryRequestFragmentViewModel,
    data: BeneficiaryStatusRequest
) {
    val id = data.id
    val status = data.status

    val payload = JSONObject().apply {
        put("status", status)
    }

    // The cast throws ClassCastException if the view model's repository is of another type.
    val result = withContext(Dispatchers.IO) {
        (viewModel.repository.repository as BeneficiaryRequestRepository).updateStatus(id, payload)
    }

    val action = BeneficiaryStatusResult(
        networkResource = result,
        message = result.message
    )

    viewModel.handleResult(action)
}
