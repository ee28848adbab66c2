package resultcallbacks

import android.util.Log
import androidx.activity.result.ActivityResultCallback

/**
 * Result of a runtime permission request; the outcome is only logged. The kind only tells the
 * call sites apart.
 */
class PermissionResultCallback(private val kind: Int) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        Log.d("appdev", "permission request $kind granted: $result")
    }
}
