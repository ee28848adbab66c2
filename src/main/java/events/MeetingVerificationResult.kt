package events

import tech.jalviro.app.datamodel.remote.model.common.NetworkResource

/**
 * Service statistics for the meeting list's count card.
 */
class MeetingVerificationResult(val resource: NetworkResource<*>)
