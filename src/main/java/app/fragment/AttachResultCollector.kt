package app.fragment

import kotlinx.coroutines.flow.FlowCollector
import state.ResourceWrapper
import tech.jalviro.app.dashboard.presentation.fragment.scheme.attach.SchemeAttachFragment

/** The collector of the attach results: each one is shown through [AttachResultHandler]. */
internal fun AttachResultHandler(fragment: SchemeAttachFragment) = FlowCollector<ResourceWrapper> {
    AttachResultHandler(fragment, null).invoke(it, null)
}
