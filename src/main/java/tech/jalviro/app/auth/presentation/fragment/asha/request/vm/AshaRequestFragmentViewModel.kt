package tech.jalviro.app.auth.presentation.fragment.asha.request.vm

import kotlinx.coroutines.M_2
import kotlinx.coroutines.launch

import androidx.lifecycle.viewModelScope

import banner.BannerDataHolder

import dagger.hilt.android.lifecycle.HiltViewModel

import event.ExecutorHolder

import javax.inject.Inject

import repository.RepositoryHolder

import requestevent.FetchRequestEvent
import requestevent.SendRequestEvent
import requestevent.SupervisorRequestEvent

import app.interaction.SchemeAttachViewModelBase

@HiltViewModel
class AshaRequestFragmentViewModel @Inject constructor(
    val repository: BannerDataHolder,
    val sessionStore: RepositoryHolder,
) : SchemeAttachViewModelBase() {   
    
    /**
     * Each event starts a new coroutine in viewModelScope, which is cancelled when the view model
     * is cleared. Repeated events run concurrent jobs, and event types not listed are ignored.
     */
    fun handleEvent(event: ExecutorHolder) {
        when (event) {
            is FetchRequestEvent -> {
                viewModelScope.launch(M_2.b) {
                    AshaRequestFetchJob()
                }
            }
            is SendRequestEvent -> {
                viewModelScope.launch(M_2.b) {
                    AshaRequestSendJob()
                }
            }
            is SupervisorRequestEvent -> {
                viewModelScope.launch(M_2.b) {
                    // The id comes from the event before the supervisor job starts.
                    val supervisorId = event.id
                        AshaSupervisorRequestJob(supervisorId)
                }
            }

        }
    }

    }
