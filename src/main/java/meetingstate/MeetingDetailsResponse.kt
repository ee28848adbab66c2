package meetingstate

import tech.jalviro.app.datamodel.remote.model.common.NetworkResource

/**
 * Result of a meeting status update, as shown by the meeting details screen.
 */
sealed class MeetingDetailsResponse(
    @JvmField val resource: NetworkResource<*>,
    @JvmField val errorMessage: String?,
)

/** Result of a confirm request. */
class VerifiedResponse(networkResource: NetworkResource<*>, msg: String?) :
    MeetingDetailsResponse(networkResource, msg)

/** Result of a decline request. */
class RejectedResponse(networkResource: NetworkResource<*>, msg: String?) :
    MeetingDetailsResponse(networkResource, msg)
