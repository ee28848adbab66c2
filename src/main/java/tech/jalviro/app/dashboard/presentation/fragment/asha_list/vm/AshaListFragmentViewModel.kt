package tech.jalviro.app.dashboard.presentation.fragment.asha_list.vm

import app.asha.AshaListPagingCollector
import app.asha.AshaListPagingSource
import app.network.AshaRepository
import androidx.lifecycle.viewModelScope
import app.error.ui.ErrorEventChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import androidx.paging.PagingData
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import repository.RepositoryHolder

class AshaListFragmentViewModel(
    val ashaRepository: RepositoryHolder,
    val userRepository: RepositoryHolder,
) : ErrorEventChannel() {

    val pendingEvents = MutableSharedFlow<PagingData<Any>>()
    val eventFlow = pendingEvents.asSharedFlow()

    /**
     * Each call starts a new coroutine, and nothing here cancels the one from an earlier call, so
     * overlapping searches run side by side. The input is passed on as typed, including an empty
     * string.
     */
    fun search(userInput: String) {
        viewModelScope.launch(Dispatchers.IO) {
            AshaListPagingCollector(this@AshaListFragmentViewModel, userInput)
        }
    }

    /** A paging source over the ASHA workers with request status [status]. */
    fun createPagingSource(status: String) =
        AshaListPagingSource(ashaRepository.repository as AshaRepository, status)
}
