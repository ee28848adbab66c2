/*
 * Describes one supervisor entry as seven string fields and writes them to a Parcel one after
 * another in declaration order.
 */
package tech.jalviro.app.datamodel.remote.model.supervisor_list

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.model.parcel.ModelParcelCreator

@Keep
data class SupervisorModel(
    val id: String,
    val name: String,
    val phone: String,
    val photo_url: String,
    val supervisor_id: String,
    val user_status: String,
    val user_status_color: String
) : Parcelable {
    companion object {
        // Shared creator; the index selects this model type
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ModelParcelCreator(7) as Parcelable.Creator<SupervisorModel>
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The order id through user_status_color is the positional layout the reader depends on,
        // so reordering or adding a field changes it.
        out.writeString(id)
        out.writeString(name)
        out.writeString(phone)
        out.writeString(photo_url)
        out.writeString(supervisor_id)
        out.writeString(user_status)
        out.writeString(user_status_color)
    }
}
