/*
 * Loads requests from the view model's repository on the IO dispatcher, wraps the result and its
 * message in a StatusLoaded event, and hands that event with the view model to ActionCoroutine.
 */
package app.asha2

import app.interaction.ActionCoroutine
import attendance.AttendanceRepository
import state.StatusLoaded
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.jalviro.app.auth.presentation.fragment.asha.request.vm.AshaRequestFragmentViewModel

internal class AshaRequestFetchJob(
    private val viewModel: AshaRequestFragmentViewModel
) {

    suspend operator fun invoke() {

        // The cast throws ClassCastException unless this repository is an AttendanceRepository.
        val ashaRequestRepository = viewModel.repository.repository as AttendanceRepository

        val resource = withContext(Dispatchers.IO) {
            ashaRequestRepository.fetchRequests()
        }

        val event= StatusLoaded(
            resource,
            resource.message,
        )

        ActionCoroutine(viewModel, event)
    }
}
