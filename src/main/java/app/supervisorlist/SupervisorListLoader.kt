/*
 * Fetches the supervisor list on the IO dispatcher and passes the result, wrapped as
 * SupervisorListSuccess, to ActionCoroutine with the view model.
 */
package app.supervisorlist

import state.SupervisorListSuccess
import app.interaction.ActionCoroutine
import app.remote.fetch.GetResourceCoroutine
import app.remote.fetch.SupervisorListRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.jalviro.app.auth.presentation.fragment.supervisor.supervisor_list.vm.SupervisorListFragmentViewModel
import tech.jalviro.app.datamodel.remote.model.common.NetworkResource

suspend fun supervisorListLoader(viewModel: SupervisorListFragmentViewModel) {
  // Throws ClassCastException if the repository is not a SupervisorListRepository.
  val dataSource = viewModel.supervisorRepository.repository as SupervisorListRepository
  val resource: NetworkResource<*> = withContext(Dispatchers.IO) {
    GetResourceCoroutine(dataSource)()
  }
  // The resource is wrapped without checking its status.
  ActionCoroutine(viewModel, SupervisorListSuccess(resource))
}
