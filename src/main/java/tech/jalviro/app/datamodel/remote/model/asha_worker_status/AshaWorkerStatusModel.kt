/*
 * Carries a message and a status, both non-null strings, as a Parcelable.
 */
package tech.jalviro.app.datamodel.remote.model.asha_worker_status

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep @Parcelize data class AshaWorkerStatusModel(
		val message: String,
		val status: String
) : Parcelable
