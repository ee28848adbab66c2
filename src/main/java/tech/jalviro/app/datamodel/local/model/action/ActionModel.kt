package tech.jalviro.app.datamodel.local.model.action

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * One tile or row of an action list (home tiles, settings rows). id is the key the click handlers
 * switch on; a blank entry is a spacer and carries no real heading, icon or id.
 */
@Keep
@Parcelize
data class ActionModel(
    @StringRes val heading: Int,
    @DrawableRes val icon: Int,
    val id: String,
    @StringRes val supportingText: Int? = null,
    val isBlank: Boolean = false
) : Parcelable
