/*
 * Wraps the wallet balance as one required string that can be passed between Android components.
 */
package tech.jalviro.app.datamodel.remote.model.wallet

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class WalletAmountModel(
    val wallet: String
) : Parcelable {

    override fun describeContents() = 0
}
