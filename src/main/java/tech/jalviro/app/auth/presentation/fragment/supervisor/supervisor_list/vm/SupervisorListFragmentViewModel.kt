/*
 * Maps supervisor screen events to loader functions. Each loader is launched in viewModelScope on
 * Dispatchers.IO, so the work runs off the main thread and is cancelled when the view model is
 * cleared. Both loaders receive this view model, and onEvent waits for neither.
 */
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
import repository.RepositoryHolder
import app.supervisorlist.supervisorListLoader
import app.supervisorlist.supervisorRequestLoader

@HiltViewModel
class SupervisorListFragmentViewModel @Inject constructor(
    val supervisorRepository: RepositoryHolder,
) : SchemeAttachViewModelBase() {
    fun onEvent(event: SupervisorEvent) {
        when (event) {
            is GetSupervisorList -> {
                viewModelScope.launch(Dispatchers.IO) {
                    supervisorListLoader(this@SupervisorListFragmentViewModel)
                }
            }

            is RejectRequest -> {
                viewModelScope.launch(Dispatchers.IO) {
                    // Unlike the list loader, this one also gets the whole RejectRequest event,
                    // not just a field taken from it.
                    supervisorRequestLoader(this@SupervisorListFragmentViewModel, event)
                }
            }
        }
    }
}
