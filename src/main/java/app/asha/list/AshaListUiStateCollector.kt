/*
 * Hands each UI state from the list fragment's view model to AshaCountResultCoroutine and cancels
 * unfinished work when a newer state arrives.
 */
package app.asha.list

import kotlinx.coroutines.flow.collectLatest
import tech.jalviro.app.dashboard.presentation.fragment.asha_list.AshaListFragment

internal suspend fun AshaListUiStateCollector(fragment: AshaListFragment) {
    fragment.viewModel.uiState.collectLatest { uiState ->
        AshaCountResultCoroutine(fragment, uiState)
    }
}
