/*
 * Carries three string figures for meeting statistics and writes them to a Parcel as three strings
 * in a fixed order.
 */
package tech.jalviro.app.datamodel.remote.model.statistics

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.model.parcel.ModelParcelCreator

@Keep
data class MeetingStatisticsModel(
    val wallet: String,
    val approved: String,
    val pending: String
) : Parcelable {
    companion object {
        // Shared creator; the index selects this model type
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ModelParcelCreator(5) as Parcelable.Creator<MeetingStatisticsModel>
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Parcel reads are positional, so wallet, approved and pending must be read back in
        // exactly this order.
        out.writeString(wallet)
        out.writeString(approved)
        out.writeString(pending)
    }
}
