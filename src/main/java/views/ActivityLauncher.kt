package views

import android.view.View

/**
 * Visibility helpers used by the soak-pit count card.
 */
object ActivityLauncher {
    @JvmStatic
    fun hideView(view: View) {
        view.visibility = View.GONE
    }

    @JvmStatic
    fun showView(view: View) {
        view.visibility = View.VISIBLE
    }
}
