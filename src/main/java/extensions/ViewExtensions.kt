package extensions

import android.view.View
import util.view.hide as hideView

/** Removes the view from the layout (GONE), as util.view.hide does. */
fun View.hide() = hideView()
