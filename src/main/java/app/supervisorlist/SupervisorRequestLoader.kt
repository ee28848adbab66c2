/*
 * Posts the RejectRequest's supervisor id as JSON on the IO dispatcher and passes the response to
 * ActionCoroutine as SupervisorListFailure, together with its message.
 */
package app.supervisorlist

import state.SupervisorListFailure
import request.RejectRequest
import app.interaction.ActionCoroutine
import app.remote.fetch.PostJsonResourceCoroutine
import app.remote.fetch.SupervisorListRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import tech.jalviro.app.auth.presentation.fragment.supervisor.supervisor_list.vm.SupervisorListFragmentViewModel
import tech.jalviro.app.datamodel.remote.model.common.NetworkResource

suspend fun supervisorRequestLoader(viewModel: SupervisorListFragmentViewModel, event: RejectRequest) {
  val dataSource = viewModel.supervisorRepository.repository as SupervisorListRepository
  // The body is {"supervisor_id": id}; for example, id 12 gives {"supervisor_id":12}.
  val request = JSONObject().apply {
    put("supervisor_id", event.supervisorId)
  }
  val resource: NetworkResource<*> = withContext(Dispatchers.IO) {
    PostJsonResourceCoroutine(dataSource, request)()
  }
  // Wrapped as SupervisorListFailure whatever the resource's status, with the message copied from
  // the resource.
  ActionCoroutine(viewModel,
    SupervisorListFailure(
      resource,
      message = resource.message
    )
  )
}
