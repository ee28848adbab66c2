package launcher

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Starts an activity from a fragment; the optional producer supplies the extras bundle.
 */
object ActivityLauncher {
    @JvmStatic
    fun launch(fragment: Fragment, activity: Class<out Activity>, extras: (() -> Any?)?) {
        val intent = Intent(fragment.requireContext(), activity)
        (extras?.invoke() as Bundle?)?.let { intent.putExtras(it) }
        fragment.startActivity(intent)
    }
}
