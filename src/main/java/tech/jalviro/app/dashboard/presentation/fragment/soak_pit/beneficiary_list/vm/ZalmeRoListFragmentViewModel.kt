package tech.jalviro.app.dashboard.presentation.fragment.soak_pit.beneficiary_list.vm

import androidx.lifecycle.viewModelScope
import app.banner.BannerDataHolder
import app.error.ui.ErrorEventChannel
import app.repository.RepositoryHolder
import app.zalmero.list.ZalmeRoListPagerCollector
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ZalmeRoListFragmentViewModel @Inject constructor(
    private val repository: BannerDataHolder,
    private val useCase: RepositoryHolder
) : ErrorEventChannel() {

    private val mutableFlow = MutableSharedFlow<Any>()

    val flow = mutableFlow.asSharedFlow()

    fun fetchBeneficiaries(status: String) {
        // Each call starts a new coroutine on Dispatchers.Default without cancelling earlier ones.
        // viewModelScope cancels them all when the view model is cleared.
        viewModelScope.launch (Dispatchers.Default){
            ZalmeRoListPagerCollector(this@ZalmeRoListFragmentViewModel, status)
        }
    }

}
