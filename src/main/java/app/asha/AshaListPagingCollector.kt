package app.asha

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.emitAll
import tech.jalviro.app.dashboard.presentation.fragment.asha_list.vm.AshaListFragmentViewModel

suspend fun AshaListPagingCollector(viewModel: AshaListFragmentViewModel, ashaFilter: String) {
    val config = PagingConfig(16)
    val pager = Pager(
        config,
        null,
        { viewModel.createPagingSource(ashaFilter) }
    )
    // Caches the paging flow in the view model's scope and forwards it to the view model's flow.
    val pagingData = pager.flow.cachedIn(viewModel.viewModelScope)
    viewModel.pendingEvents.emitAll(pagingData)
}
