/*
 * Turns home-screen events into background work: a LoadUserEvent or LoadHomeEvent launches a
 * coroutine in viewModelScope on the IO dispatcher, which builds a UserModelLoader or
 * HomeModelLoader around this view model and invokes it.
 */
package tech.jalviro.app.dashboard.presentation.fragment.home.vm

import statistics.StatisticsDataHolder
import repository.RepositoryHolder
import app.interaction.SchemeAttachViewModelBase
import homeevents.HomeEvent as e_2
import dashboard.tasks.HomeModelLoader
import dashboard.tasks.UserModelLoader
import homeevents.LoadHomeEvent
import homeevents.LoadUserEvent
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeFragmentViewModel(
    val repository: StatisticsDataHolder,
    val useCase: RepositoryHolder,
) : SchemeAttachViewModelBase() {
    fun handleEvent(event: e_2) {
        // Each call starts a new coroutine, so repeated events run loaders side by side, and any
        // other event subtype does nothing.
        when (event) {
            is LoadUserEvent -> viewModelScope.launch(Dispatchers.IO) { UserModelLoader(this@HomeFragmentViewModel)() }
            is LoadHomeEvent -> viewModelScope.launch(Dispatchers.IO) { HomeModelLoader(this@HomeFragmentViewModel)() }
        }
    }
}
