package tech.jalviro.app.datamodel.local.model.ui_error

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Error state of a screen: whether the error view shows, its message and its icon (-1 = no icon).
 */
@Keep
@Parcelize
data class UIErrorModel(
    val showError: Boolean = false,
    val errorMessage: String = "",
    val icon: Int = -1
) : Parcelable {
    companion object {
        /** The hidden error view. */
        @JvmStatic
        fun noError() = UIErrorModel()
    }
}
