package wallet

import app.network.api.ApiService
import app.network.requestResource
import com.google.gson.Gson
import tech.jalviro.app.datamodel.remote.model.common.NetworkResource
import tech.jalviro.app.datamodel.remote.model.common.PaginatedResponseModel
import tech.jalviro.app.datamodel.remote.model.common.ResponseModel
import tech.jalviro.app.datamodel.remote.model.wallet.PaymentHistoryModel

/**
 * Wallet balance (GET v1/wallets/available-amount) and payment history pages (GET v1/wallets).
 */
class WalletRepository(val api: ApiService, val parser: Gson) {

    suspend fun getWalletAmount(): NetworkResource<Any> = requestResource(parser) { api.service.getWalletAmount() }

    /** The dates are accepted for a date filter the endpoint does not offer; they are not sent. */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchUserTransactions(
        startDate: String?,
        endDate: String?,
        page: Int,
    ): NetworkResource<ResponseModel<PaginatedResponseModel<List<PaymentHistoryModel>>>> =
        requestResource(parser) { api.service.getPaymentHistory(page) }
            as NetworkResource<ResponseModel<PaginatedResponseModel<List<PaymentHistoryModel>>>>
}
