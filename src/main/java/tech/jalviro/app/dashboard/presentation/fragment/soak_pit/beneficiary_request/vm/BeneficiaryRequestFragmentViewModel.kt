package tech.jalviro.app.dashboard.presentation.fragment.soak_pit.beneficiary_request.vm

import androidx.lifecycle.viewModelScope
import app.interaction.SchemeAttachViewModelBase
import app.beneficiary.BeneficiaryRequestRepository
import statistics.StatisticsDataHolder
import events.RejectEvent
import events.VerifyEvent
import beneficiary.request.SubmitBeneficiaryStatus
import beneficiary.request.SubmitBeneficiaryStatusAlt
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import responses.BeneficiaryResponse

class BeneficiaryRequestFragmentViewModel @Inject constructor(
    val repository: StatisticsDataHolder,
) : SchemeAttachViewModelBase() {

    /**
     * Only VerifyEvent and RejectEvent are handled; any other value is ignored. Each
     * branch runs on Dispatchers.Default and is cancelled when the view model is cleared.
     */
    fun handleEvent(event: Any) {
        when(event) {
            is VerifyEvent -> viewModelScope.launch (Dispatchers.Default){
                SubmitBeneficiaryStatus(this@BeneficiaryRequestFragmentViewModel, event)
            }
            is RejectEvent -> viewModelScope.launch (Dispatchers.Default){
                SubmitBeneficiaryStatusAlt(this@BeneficiaryRequestFragmentViewModel, event)
            }
        }
    }

    /** Hands a status-update result to the details screen. */
    suspend fun handleResult(result: BeneficiaryResponse) {
        events.emit(result)
    }
}
