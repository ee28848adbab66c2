package event

import tech.jalviro.app.datamodel.remote.model.common.NetworkResource

/**
 * The answer of POST v1/meetings (or the failure that stopped the submission before it), with the
 * message to show when the answer carries none.
 */
class MeetingResultEvent(val resource: NetworkResource<*>, val message: String?)

/** A change of the device's location settings, as reported while the create-meeting form is open. */
class StatusEvent(val status: Any?)
