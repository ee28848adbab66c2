/*
 * Parcelable grouping meeting and soakpit counts; both nested Parcelables are required and
 * non-null.
 */
package tech.jalviro.app.datamodel.remote.model.service_statistics

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ServiceStatisticsModel(
    val meetings: Meetings,
    val soakpits: Soakpits
) : Parcelable
