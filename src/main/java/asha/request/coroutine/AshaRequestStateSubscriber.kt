package asha.request.coroutine

import state.RequestState
import tech.jalviro.app.auth.presentation.fragment.asha.request.AshaRequestFragment

/**
 * Applies each result of the onboarding view model to the screen, one at a time.
 */
suspend fun AshaRequestStateSubscriber(fragment: AshaRequestFragment) {
    fragment.viewModel.events.collect { state ->
        if (state is RequestState) AshaRequestStateCollector(fragment, null).invoke(state, null)
    }
}
