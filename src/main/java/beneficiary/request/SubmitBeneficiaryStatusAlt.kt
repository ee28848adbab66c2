/*
 * Sends a beneficiary request's status, taken from a BeneficiaryStatusRequestAlt, as a JSON object
 * holding only the status key. The repository update runs on Dispatchers.IO. handleResult then
 * receives a BeneficiaryStatusResultAlt that carries the network result and its message.
 */
package beneficiary.request

import events.RejectEvent as BeneficiaryStatusRequestAlt
import responses.RejectResponse as BeneficiaryStatusResultAlt
import app.beneficiary.BeneficiaryRequestRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import tech.jalviro.app.dashboard.presentation.fragment.soak_pit.beneficiary_request.vm.BeneficiaryRequestFragmentViewModel

suspend inline fun SubmitBeneficiaryStatusAlt(
    viewModel: BeneficiaryRequestFragmentViewModel,
    data: BeneficiaryStatusRequestAlt
) {
    val id = data.id
    val status = data.status

    val payload = JSONObject().apply {
        put("status", status)
    }

    // The cast throws ClassCastException if the view model's repository is not a
    // BeneficiaryRequestRepository.
    val result = withContext(Dispatchers.IO) {
        (viewModel.repository.repository as BeneficiaryRequestRepository).updateStatus(id, payload)
    }

    val action = BeneficiaryStatusResultAlt(
        networkResource = result,
        message = result.message
    )

    viewModel.handleResult(action)
}
