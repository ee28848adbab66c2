/*
 * Posts the chosen supervisor's id as a JSON body through the session store's
 * SupervisorListRepository, then reports the outcome as a RequestSubmitted event through
 * ActionCoroutine.
 */
package app.asha2

import app.interaction.ActionCoroutine
import app.remote.fetch.SupervisorListRepository
import state.RequestSubmitted
import app.asha2.request.SupervisorRequest
import app.remote.fetch.PostJsonResourceCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import tech.jalviro.app.auth.presentation.fragment.asha.request.vm.AshaRequestFragmentViewModel

internal class AshaSupervisorRequestJob(private val viewModel: AshaRequestFragmentViewModel, private val supervisorRequest: SupervisorRequest) {

    suspend operator fun invoke(){

        // Throws ClassCastException if the session store holds another repository type.
        val supervisorListRepository = viewModel.sessionStore.repository as SupervisorListRepository

        val json = JSONObject()
        // For supervisorId 42 the body is {"supervisor_id":42}.
        json.put("supervisor_id", supervisorRequest.supervisorId)

        // The post runs on the IO dispatcher, and the event is built only after it returns.
        val resource = withContext(Dispatchers.IO) {
            PostJsonResourceCoroutine(
                supervisorListRepository,
                json
            )()
        }

        val event= RequestSubmitted(
            resource,
            resource.message,
        )

        ActionCoroutine(viewModel, event)
    }
}
