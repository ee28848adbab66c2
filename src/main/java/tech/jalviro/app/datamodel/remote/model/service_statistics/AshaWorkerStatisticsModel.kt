/*
 * Parcelable holding approved, pending and rejected counts; no total is stored, so a total must be
 * computed by summing them.
 */
package tech.jalviro.app.datamodel.remote.model.service_statistics

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AshaWorkerStatisticsModel(
    val approved: Int,
    val pending: Int,
    val rejected: Int
) : Parcelable
