/*
 * Holds a user profile in which only name is required; every other field defaults to null, so
 * callers must handle each as possibly absent.
 */
package tech.jalviro.app.datamodel.remote.model.auth

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import tech.jalviro.app.datamodel.remote.model.common.DateResponseModel

@Keep @Parcelize data class AuthUserResponseModel(
		val name: String,
		val email: String? = null,
		val phone: String? = null,
		val role: String? = null,
		val gender: String? = null,
		val designation: String? = null,
		val dob: String? = null,
		val photo: String? = null,
		val created: DateResponseModel? = null
) : Parcelable
