package ui

import android.view.View
import util.view.hide as hideView

/** View helpers of the supervisor-list screen. */
object ActivityLauncher {
    /** Removes the view from the layout (GONE). */
    @JvmStatic
    fun hide(view: View) = view.hideView()
}
