/*
 * Receives events from the details screen and hands status and action events to a
 * DashboardRepository. Each hand-off runs in a coroutine on the main dispatcher in viewModelScope,
 * so unfinished sends are cancelled when the view model is cleared. Any other event type is
 * ignored, and handle simply forwards to handleEvent.
 */
package tech.jalviro.app.dashboard.presentation.fragment.asha_details.vm

import androidx.lifecycle.viewModelScope
import app.analytics.ContextHolder
import app.interaction.SchemeAttachViewModelBase
import events.AshaEvent as p1_2
import dagger.hilt.android.lifecycle.HiltViewModel
import events.AshaActionEvent
import events.AshaStatusEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import repository.DashboardRepository

@HiltViewModel
class JaldaZaFragmentViewModel @Inject constructor(
    holder: ContextHolder,
) : SchemeAttachViewModelBase() {

    /** Sends the decisions through the holder's API client and posts their results on events. */
    private val repository = DashboardRepository(holder, this)

    /** The details screen's buttons (VerifyAshaEvent, RejectAshaEvent). */
    fun handle(event: p1_2) = handleEvent(event)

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
