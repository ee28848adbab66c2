/*
 * Bundles a token type and an access token with the user resource they belong to, Parcelable as a
 * whole.
 */
package tech.jalviro.app.datamodel.remote.model.auth

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep @Parcelize data class AuthResponseModel(
		val token_type: String, val access_token: String, val
		user: AuthUserResourceModel
) : Parcelable
