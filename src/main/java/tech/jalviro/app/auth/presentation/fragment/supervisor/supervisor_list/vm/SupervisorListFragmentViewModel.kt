package tech.jalviro.app.auth.presentation.fragment.supervisor.supervisor_list.vm

import action.SupervisorEvent
import androidx.lifecycle.viewModelScope
import app.interaction.SchemeAttachViewModelBase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import request.GetSupervisorList
import request.RejectRequest
import supervisor.SupervisorRepository

@HiltViewModel
class SupervisorListFragmentViewModel @Inject constructor(
    val supervisorRepository: SupervisorRepository,
) : SchemeAttachViewModelBase() {
    /**
     * Each event starts a separate coroutine on the IO dispatcher in viewModelScope. Repeated
     * GetSupervisorList events cause repeated fetches.
     */
    fun onEvent(event: SupervisorEvent) {
        when (event) {
            is GetSupervisorList -> {
                viewModelScope.launch(Dispatchers.IO) {
                    this@SupervisorListFragmentViewModel.supervisorRepository.getSupervisorList()
                }
            }

            is RejectRequest -> {
                viewModelScope.launch(Dispatchers.IO) {
                    // The whole event is passed to the repository unchanged.
                    this@SupervisorListFragmentViewModel.supervisorRepository.rejectRequest(event)
                }
            }
        }
    }
}
