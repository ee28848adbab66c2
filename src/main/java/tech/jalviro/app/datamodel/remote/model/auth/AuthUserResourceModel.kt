/*
 * Wraps user and id strings around an AuthUserModel of attributes; all three are non-null and the
 * whole is Parcelable.
 */
package tech.jalviro.app.datamodel.remote.model.auth

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import tech.jalviro.app.datamodel.remote.model.user.AuthUserModel

@Keep @Parcelize data class AuthUserResourceModel(
		val user: String, val id: String, val attributes: AuthUserModel
) : Parcelable
