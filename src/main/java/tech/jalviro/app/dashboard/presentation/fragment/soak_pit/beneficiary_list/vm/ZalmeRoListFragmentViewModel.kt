/*
 * Starts loading a paged list for a given status on a background coroutine, and hands pages to
 * screens through a shared flow that replays its latest value.
 */
package tech.jalviro.app.dashboard.presentation.fragment.soak_pit.beneficiary_list.vm

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import banner.BannerDataHolder
import app.error.ui.ErrorEventChannel
import app.zalmero.list.collectPagedList
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import repository.RepositoryHolder

class ZalmeRoListFragmentViewModel @Inject constructor(
    val repository: BannerDataHolder,
    val useCase: RepositoryHolder
) : ErrorEventChannel() {

    // One replayed value: a page collector that subscribes after the pager started still gets it.
    internal val mutableFlow = MutableSharedFlow<PagingData<Any>>(replay = 1)

    /**
     * Read-only view of mutableFlow, so collectors cannot emit into it.
     */
    val flow = mutableFlow.asSharedFlow()

    fun fetchBeneficiaries(status: String) {
        // Each call launches a new coroutine without cancelling earlier ones; all of them are
        // cancelled when the view model is cleared.
        viewModelScope.launch (Dispatchers.Default){
            collectPagedList(status)
        }
    }

}
