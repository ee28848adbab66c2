package notification

import android.Manifest
import tech.jalviro.app.dashboard.presentation.fragment.dashboard.DashboardFragment

/**
 * Answer of the notification rationale dialog: on "allow" the system permission request is
 * launched. The kind only tells the call sites apart.
 */
class NotificationPermissionCallback(
    private val kind: Int,
    private val fragment: DashboardFragment
) : (Boolean) -> Unit {
    override fun invoke(allowed: Boolean) {
        if (allowed) {
            fragment.notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }
}
