package tech.jalviro.app.dashboard.presentation.fragment.soak_pit.beneficiary_request.vm

import androidx.lifecycle.viewModelScope
import app.interaction.SchemeAttachViewModelBase
import app.statistics.StatisticsDataHolder
import app.tasks.result.TaskFailure
import app.tasks.result.TaskSuccess
import beneficiary.request.SubmitBeneficiaryStatus
import beneficiary.request.SubmitBeneficiaryStatusAlt
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import util.result.ResultUtils

class BeneficiaryRequestFragmentViewModel @Inject constructor(
    private val repository: StatisticsDataHolder,
) : SchemeAttachViewModelBase() {

    /**
     * Only TaskFailure and TaskSuccess are handled; any other ResultUtils value is ignored. Each
     * branch runs on Dispatchers.Default and is cancelled when the view model is cleared.
     */
    fun handleEvent(event: ResultUtils) {
        when(event) {
            is TaskFailure -> viewModelScope.launch (Dispatchers.Default){
                SubmitBeneficiaryStatus(this@BeneficiaryRequestFragmentViewModel, event)
            }
            is TaskSuccess -> viewModelScope.launch (Dispatchers.Default){
                SubmitBeneficiaryStatusAlt(this@BeneficiaryRequestFragmentViewModel, event)
            }
        }
    }
}
