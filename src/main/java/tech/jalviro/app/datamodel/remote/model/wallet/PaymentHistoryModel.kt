/*
 * Holds one wallet transaction and derives display values from it: a formatted rupee amount, plus
 * a heading and circle drawable chosen by whether mode is "cr" (claim, green) or anything else
 * (withdrawal, red).
 */
package tech.jalviro.app.datamodel.remote.model.wallet

import android.os.Parcelable
import androidx.annotation.Keep
import java.text.DecimalFormat
import java.text.NumberFormat
import kotlinx.parcelize.Parcelize
import tech.jalviro.app.datamodel.remote.model.common.DateResponseModel
import tech.jalviro.app.R

@Keep
@Parcelize
data class PaymentHistoryModel(
    val id: String,
    val service_type: String? = null,
    val mode: String? = null,
    val amount: String? = null,
    val remarks: String? = null,
    val created: DateResponseModel? = null
) : Parcelable {

    override fun describeContents() = 0

    fun getAmountValue(): String {
        return try {
            // DecimalFormat uses only the last grouping size, so this groups by thousands:
            // 1234567.5 becomes "1,234,567.50".
            val formatter: NumberFormat = DecimalFormat("##,##,###.00")
            val v = amount?.toDoubleOrNull() ?: 0.0
            "Rs. ${formatter.format(v)}"
        } catch (e: Exception) {
            e.printStackTrace()
            "Rs. 0.00"
        }
    }

    fun toPaymentHeading(): String {
        // A null mode is unequal to "cr", so it counts as a withdrawal.
        return if (mode.equals("cr")) {
            "Payment Claimed for $service_type"
        } else {
            "Payment Withdrawn"
        }
    }

    fun getIndicator(): Int {
        return if (mode.equals("cr")) {
            R.drawable.bg_green_circle
        } else {
            R.drawable.bg_red_circle
        }
    }
}
