package app.wallet.vm

import tech.jalviro.app.datamodel.remote.model.common.NetworkResource

/**
 * Result of the wallet balance request.
 */
class WalletAmountState(@JvmField val response: NetworkResource<*>)
