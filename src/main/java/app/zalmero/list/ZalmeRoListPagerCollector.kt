/*
 * Builds a paging flow of beneficiaries, sixteen per page, filtered by the given search text, and
 * forwards it into the view model's mutableFlow.
 */
package app.zalmero.list

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn

import kotlinx.coroutines.flow.emitAll
import network.request2.ZalmeRoRepository

import tech.jalviro.app.dashboard.presentation.fragment.soak_pit.beneficiary_list.vm.ZalmeRoListFragmentViewModel

suspend fun ZalmeRoListFragmentViewModel.collectPagedList(searchText: String) {
    val flow = Pager(
        PagingConfig(
            pageSize = 16
        )
    ) {
        // The factory creates a new data source on every refresh, each with the same search text.
        // The cast throws ClassCastException if the repository is of another type.
        ZalmeroListDataSource(
            lastSearchedText = searchText,
            repo = repository.repository as ZalmeRoRepository
        )
    }.flow.cachedIn(viewModelScope)

    // emitAll suspends while it forwards pages, and cachedIn keeps loaded pages alive for as long
    // as viewModelScope lasts.
    mutableFlow.emitAll(flow)
}
