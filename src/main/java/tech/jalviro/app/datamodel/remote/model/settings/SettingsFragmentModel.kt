/*
 * Holds the ActionModel list for a settings screen and flattens it into an Android Parcel as a
 * count, then each action in list order.
 */
package tech.jalviro.app.datamodel.remote.model.settings

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.model.parcel.ModelParcelCreator

import tech.jalviro.app.datamodel.local.model.action.ActionModel

@Keep
data class SettingsFragmentModel(
    var actions: List<ActionModel> = listOf()
) : Parcelable {
    companion object {
        // Shared creator; the index selects this model type
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ModelParcelCreator(3) as Parcelable.Creator<SettingsFragmentModel>
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The size comes first so a reader knows how many actions follow; an empty list writes
        // only 0.
        out.writeInt(actions.size)
        actions.forEach {
            it.writeToParcel(out, flags)
        }
    }
}
