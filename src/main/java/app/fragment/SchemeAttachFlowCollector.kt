package app.fragment

import tech.jalviro.app.dashboard.presentation.fragment.scheme.attach.SchemeAttachFragment

/**
 * Subscribes to ViewModel events and dispatches them to the attach result handler.
 */
internal suspend fun SchemeAttachFlowCollector(
    onAttachEvent: SchemeAttachFragment
) {
    // collect suspends until the flow completes or the collecting coroutine is cancelled.
    onAttachEvent.viewModel
        .flow
        .collect(
            collector = AttachResultHandler(onAttachEvent),
        )
}
