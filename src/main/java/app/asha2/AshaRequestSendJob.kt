/*
 * Fetches a resource from the session store's SupervisorListRepository through
 * GetResourceCoroutine, wraps it and its message in a SupervisorLoaded event, and passes that to
 * ActionCoroutine with the view model.
 */
package app.asha2

import app.interaction.ActionCoroutine
import app.remote.fetch.SupervisorListRepository
import state.SupervisorLoaded
import app.remote.fetch.GetResourceCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.jalviro.app.auth.presentation.fragment.asha.request.vm.AshaRequestFragmentViewModel

internal class AshaRequestSendJob(
    private val viewModel: AshaRequestFragmentViewModel
) {

    suspend operator fun invoke() {

        val supervisorListRepository = viewModel.sessionStore.repository as SupervisorListRepository

        val resource = withContext(Dispatchers.IO) {
            // GetResourceCoroutine is built and invoked at once, so the whole fetch runs inside
            // the IO context.
            GetResourceCoroutine(
                supervisorListRepository
            )()
        }

        val event= SupervisorLoaded(
            resource,
            resource.message,
        )

        ActionCoroutine(viewModel, event)
    }
}
