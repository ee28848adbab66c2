package app.asha2

import app.asha2.event.AshaRequestSendResult
import app.remote.fetch.GetResourceCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.jalviro.app.auth.presentation.fragment.asha.request.vm.AshaRequestFragmentViewModel

internal class AshaRequestSendJob(
    private val viewModel: AshaRequestFragmentViewModel
) {

    suspend operator fun invoke() {

        val supervisorListRepository = viewModel.sessionStore.supervisorListRepository

        // Runs GetResourceCoroutine on the supervisor list repository on the IO dispatcher, and
        // sends the result to the view model as AshaRequestSendResult.
        val resource = withContext(Dispatchers.IO) {
            GetResourceCoroutine(
                repository = supervisorListRepository
            )()
        }

        val event= AshaRequestSendResult(
            resource,
            resource.message,
        )

        viewModel.dispatch(event)
    }
}
