package tech.jalviro.app.dashboard.presentation.fragment.dashboard.vm

import com.bumptech.glide.c_2
import dashboardevents.LoadHomeEvent
import dashboardevents.LoadUserEvent
import app.dashboard.LoadHomeCoroutine
import app.dashboard.LoadUserCoroutine
import app.interaction.SchemeAttachViewModelBase
import kotlinx.coroutines.M_2
import kotlinx.coroutines.launch
import repository.RepositoryHolder
import statistics.StatisticsDataHolder
import uistate.BaseModel

class DashboardFragmentViewModel(
    val repository: StatisticsDataHolder,
    val preferences:RepositoryHolder
) : SchemeAttachViewModelBase() {

    fun handleUiState(state: BaseModel) {
        // This when has no else branch, so any other BaseModel subtype is silently ignored.
        when (state) {
            is LoadUserEvent -> {
                // Every event launches a fresh coroutine and none cancels an earlier one, so
                // repeated events run concurrently.
                c_2.S(this@DashboardFragmentViewModel).launch(context = M_2.b) {
                    LoadUserCoroutine(
                        this@DashboardFragmentViewModel
                    )
                }
            }
            is LoadHomeEvent -> {
                c_2.S(this@DashboardFragmentViewModel).launch(context = M_2.b) {
                    LoadHomeCoroutine(this@DashboardFragmentViewModel)
                }
            }
        }
    }
}
