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

    // Pages of ASHA workers; one value is replayed to a page that starts collecting late.
    val pendingEvents = MutableSharedFlow<PagingData<Any>>(replay = 1)
    val eventFlow = pendingEvents.asSharedFlow()
    val ashaPagingData get() = eventFlow

    // Statistics answers for the count card of the list host.
    private val results = MutableSharedFlow<Any>(replay = 1)
    val resultFlow = results.asSharedFlow()

    /** Starts paging the ASHA workers with request [status]; the page calls it each time it starts. */
    fun loadByStatus(status: String) {
        search(status)
    }

    /** Loads the request statistics for the count card. */
    fun loadStatistics() {
        viewModelScope.launch { app.asha.AshaListLoader(this@AshaListFragmentViewModel) }
    }

    suspend fun sendResult(result: Any) = results.emit(result)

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
