package tech.jalviro.app.dashboard.presentation.fragment.asha_details.vm

import androidx.lifecycle.viewModelScope
import app.interaction.SchemeAttachViewModelBase
import com.google.android.gms.internal.measurement.p1_2
import dagger.hilt.android.lifecycle.HiltViewModel
import events.AshaActionEvent
import events.AshaStatusEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import repository.DashboardRepository

@HiltViewModel
class JaldaZaFragmentViewModel @Inject constructor(
    private val repository: DashboardRepository,
) : SchemeAttachViewModelBase() {

    /**
     * Only status and action events reach the repository. Any other event is silently dropped.
     * Each launch is cancelled if the ViewModel is cleared first.
     */
    fun handleEvent(event: p1_2) {
        when (event) {
            is AshaStatusEvent -> {
                viewModelScope.launch(Dispatchers.Main) {
                    repository.accept(event)
                }
            }
            is AshaActionEvent -> {
                viewModelScope.launch(Dispatchers.Main) {
                    repository.accept(event)
                }
            }

            else -> {}
        }
    }
}
