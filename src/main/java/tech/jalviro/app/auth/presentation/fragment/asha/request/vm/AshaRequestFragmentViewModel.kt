/*
 * Turns request events from the fragment into background jobs. Each recognised event launches
 * exactly one job on Dispatchers.IO in viewModelScope and passes this view model to it; repository
 * and sessionStore are public for that reason. Events of any other type are ignored, since the
 * when has no else branch. Running jobs are cancelled when the view model is cleared.
 */
package tech.jalviro.app.auth.presentation.fragment.asha.request.vm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import androidx.lifecycle.viewModelScope

import app.asha2.AshaRequestFetchJob
import app.asha2.AshaRequestSendJob
import app.asha2.AshaSupervisorRequestJob
import app.asha2.request.SupervisorRequest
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
     * Returns at once while the work runs asynchronously, so several events can have jobs running
     * at the same time, with no order kept between them.
     */
    fun handleEvent(event: ExecutorHolder) {
        when (event) {
            is FetchRequestEvent -> {
                viewModelScope.launch(Dispatchers.IO) {
                    AshaRequestFetchJob(this@AshaRequestFragmentViewModel)()
                }
            }
            is SendRequestEvent -> {
                viewModelScope.launch(Dispatchers.IO) {
                    AshaRequestSendJob(this@AshaRequestFragmentViewModel)()
                }
            }
            is SupervisorRequestEvent -> {
                viewModelScope.launch(Dispatchers.IO) {
                    // The id is read from the event and wrapped in a SupervisorRequest before that
                    // request is handed to the job.
                    val supervisorId = event.id
                        AshaSupervisorRequestJob(this@AshaRequestFragmentViewModel, SupervisorRequest(supervisorId))()
                }
            }

        }
    }

    }
