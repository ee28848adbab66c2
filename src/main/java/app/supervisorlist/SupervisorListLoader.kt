package app.supervisorlist

import app.supervisorlist.SupervisorListSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.jalviro.app.auth.presentation.fragment.supervisor.supervisor_list.vm.SupervisorListFragmentViewModel
import tech.jalviro.app.datamodel.remote.model.common.NetworkResource

suspend fun supervisorListLoader(viewModel: SupervisorListFragmentViewModel) {
  val dataSource = viewModel.supervisorRepository.dataSource
  // The data source call runs on the IO dispatcher; onEvent runs back on the caller's context only
  // after the fetch returns.
  val resource: NetworkResource = withContext(Dispatchers.IO) {
    dataSource.getResourceCoroutine()
  }
  viewModel.onEvent(SupervisorListSuccess(resource))
}
