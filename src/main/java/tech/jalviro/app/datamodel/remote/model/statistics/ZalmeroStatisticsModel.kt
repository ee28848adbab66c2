/*
 * Holds wallet, approved and pending figures as strings and writes them to a Parcel one after
 * another in declaration order.
 */
package tech.jalviro.app.datamodel.remote.model.statistics

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.model.parcel.ModelParcelCreator

@Keep
data class ZalmeroStatisticsModel(
    val wallet: String,
    val approved: String,
    val pending: String
) : Parcelable {
    companion object {
        // Shared creator; the index selects this model type
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ModelParcelCreator(6) as Parcelable.Creator<ZalmeroStatisticsModel>
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Any reader must consume these three strings in the same sequence, because a Parcel
        // stores no field names.
        out.writeString(wallet)
        out.writeString(approved)
        out.writeString(pending)
    }
}
