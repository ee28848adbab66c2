package app.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import tech.jalviro.app.dashboard.presentation.fragment.scheme.attach.SchemeAttachFragment

/**
 * Wraps the Flow collection inside the STARTED lifecycle of the fragment's view.
 */
internal suspend fun SchemeAttachLifecycleCollector(fragment: SchemeAttachFragment) {
    // Collection is cancelled when the view drops below STARTED and restarts with a new handler
    // when it returns.
    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(
        state = Lifecycle.State.STARTED,
        block = { SchemeAttachFlowCollector(fragment) },
    )
}
