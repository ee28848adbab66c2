package submit

import event.ViewEvent
import tech.jalviro.app.datamodel.remote.model.common.NetworkResource

/** What the create-meeting view model hands its screen. */
sealed class MeetingSubmitState

/** The location settings need the user (a GPS dialog to show). */
class MeetingSubmitEvent(@JvmField val event: ViewEvent) : MeetingSubmitState()

/**
 * The answer of POST v1/meetings, or the failure that stopped the submission before it, with the
 * message to show when the answer carries none.
 */
class MeetingSubmitResult(@JvmField val resource: NetworkResource<*>, @JvmField val errorMessage: String?) : MeetingSubmitState()
