/*
 * Parcelable holding approved, pending and rejected counts, nested as the meetings field of
 * ServiceStatisticsModel.
 */
package tech.jalviro.app.datamodel.remote.model.service_statistics

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Meetings(
    val approved: Int,
    val pending: Int,
    val rejected: Int
) : Parcelable
