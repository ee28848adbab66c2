/*
 * Holds one worker record made of non-null string fields as a Parcelable, and exposes a small
 * label-to-value map.
 */
package tech.jalviro.app.datamodel.remote.model.asha_list

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep @Parcelize data class AshaModel(
    val asha_id: String,
    val id: String,
    val name: String,
    val phone: String,
    val district: String,
    val block: String,
    val address: String,
    val village: String,
    val gaon_panchayat: String
) : Parcelable {
    /**
     * Rebuilt on every read; mapOf keeps insertion order, so Name comes before Phone, and only
     * these two fields appear.
     */
    val details: Map<String, String>
        get() = mapOf(
            "Name : " to name,
            "Phone : " to phone
        )
}
