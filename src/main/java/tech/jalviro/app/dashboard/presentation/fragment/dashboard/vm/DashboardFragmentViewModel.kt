/*
 * Turns dashboard UI states into background loads. A DashboardUiState fans out into a
 * LoadUserEvent and a LoadHomeEvent by calling handleUiState again. Each event launches its loader
 * on Dispatchers.IO in viewModelScope, so the user and home loads run at the same time and are
 * cancelled when the ViewModel is cleared.
 */
package tech.jalviro.app.dashboard.presentation.fragment.dashboard.vm

import androidx.lifecycle.viewModelScope
import dashboardevents.LoadHomeEvent
import dashboardevents.LoadUserEvent
import app.dashboard.LoadHomeCoroutine
import app.dashboard.LoadUserCoroutine
import app.interaction.SchemeAttachViewModelBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import repository.RepositoryHolder
import statistics.StatisticsDataHolder
import uistate.BaseModel
import uistate.DashboardUiState

class DashboardFragmentViewModel(
    val repository: StatisticsDataHolder,
    val preferences:RepositoryHolder
) : SchemeAttachViewModelBase() {

    fun handleUiState(state: BaseModel) {
        // The when has no else branch, so any other BaseModel passed in does nothing.
        when (state) {
            // The screen start loads the user header and the home contents.
            is DashboardUiState -> {
                handleUiState(LoadUserEvent)
                handleUiState(LoadHomeEvent)
            }
            is LoadUserEvent -> {
                viewModelScope.launch(context = Dispatchers.IO) {
                    LoadUserCoroutine(
                        this@DashboardFragmentViewModel
                    )
                }
            }
            is LoadHomeEvent -> {
                viewModelScope.launch(context = Dispatchers.IO) {
                    LoadHomeCoroutine(this@DashboardFragmentViewModel)
                }
            }
        }
    }
}
