/*
 * Bundles optional soakpits and meetings statistics and writes them to a Parcel. Each field gets a
 * presence flag first, so a null field costs only one int.
 */
package tech.jalviro.app.datamodel.remote.model.statistics

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.model.parcel.ModelParcelCreator

@Keep
data class DashboardStatisticsModel(
    val soakpits: ZalmeroStatisticsModel? = null,
    val meetings: MeetingStatisticsModel? = null
) : Parcelable {
    companion object {
        // Shared creator; the index selects this model type
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ModelParcelCreator(4) as Parcelable.Creator<DashboardStatisticsModel>
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Flag 0 means absent and 1 means the model follows; for example, both fields null write
        // just 0, 0.
        if (soakpits == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            soakpits.writeToParcel(out, flags)
        }

        // Meetings are written second; Parcel data is positional, so a reader must take them in
        // this order.
        if (meetings == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            meetings.writeToParcel(out, flags)
        }
    }
}
