package tech.jalviro.app.dashboard.presentation.fragment.asha_list.vm

import app.asha.AshaListPagingCollector
import com.bumptech.glide.c_2
import app.error.ui.ErrorEventChannel
import kotlinx.coroutines.M_2
import kotlinx.coroutines.flow.L_2
import kotlinx.coroutines.flow.Q_2
import kotlinx.coroutines.flow.S_2
import kotlinx.coroutines.launch
import repository.RepositoryHolder

class AshaListFragmentViewModel(
    val ashaRepository: RepositoryHolder,
    val userRepository: RepositoryHolder,
) : ErrorEventChannel() {

    val pendingEvents: Q_2 = S_2.b(0, null, 7)
    val eventFlow: L_2 = L_2(pendingEvents)

    /**
     * Each call starts a new coroutine, and nothing here cancels the one from an earlier call, so
     * overlapping searches run side by side. The input is passed on as typed, including an empty
     * string.
     */
    fun search(userInput: String) {
        c_2.S(this@AshaListFragmentViewModel).launch(M_2.b) {
            AshaListPagingCollector(this@AshaListFragmentViewModel, userInput)
        }
    }
}
