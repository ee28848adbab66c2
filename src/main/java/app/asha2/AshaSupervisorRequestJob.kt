package app.asha2

import app.asha2.event.AshaSupervisorRequestResult
import app.asha2.request.SupervisorRequest
import app.remote.fetch.PostJsonResourceCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import tech.jalviro.app.auth.presentation.fragment.asha.request.vm.AshaRequestFragmentViewModel

internal class AshaSupervisorRequestJob(private val viewModel: AshaRequestFragmentViewModel, private val supervisorRequest: SupervisorRequest) {

    suspend operator fun invoke(){

        val supervisorListRepository = viewModel.sessionStore.supervisorListRepository

        // The request body carries only supervisor_id and is built before the switch to IO.
        val json = JSONObject()
        json.put("supervisor_id", supervisorRequest.supervisorId)

        val resource = withContext(Dispatchers.IO) {
            PostJsonResourceCoroutine(
                repository =  supervisorListRepository,
                json = json
            )()
        }

        val event= AshaSupervisorRequestResult(
            resource,
            resource.message,
        )

        // Whatever the outcome, the view model gets an event carrying the resource and its
        // message.
        viewModel.dispatch(event)
    }
}
