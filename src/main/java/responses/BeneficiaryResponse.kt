package responses

import tech.jalviro.app.datamodel.remote.model.common.NetworkResource

/**
 * Result of a soak-pit status update, as shown by the details screen.
 */
sealed class BeneficiaryResponse(
    @JvmField val resource: NetworkResource<*>,
    @JvmField val message: String?,
)

/** Result of a verify request. */
class VerifyResponse(networkResource: NetworkResource<*>, message: String?) :
    BeneficiaryResponse(networkResource, message)

/** Result of a reject request. */
class RejectResponse(networkResource: NetworkResource<*>, message: String?) :
    BeneficiaryResponse(networkResource, message)
