/*
 * A base fragment that wires the Activity Result API for location flows. It registers launchers
 * for runtime permissions, the app details settings page and GPS resolution intents, and routes
 * each result to an abstract handler that the subclass implements. resolveGpsResult and
 * openAppSettings start the last two flows.
 */
package app.location2

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResult as a_2
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import fragment.base.BaseBindingFragment
import com.google.android.gms.common.api.ResolvableApiException as k_2
import gps.GpsResult

abstract class LocationPermissionFragment<ViewBinding> : BaseBindingFragment<ViewBinding>() {

    /**
     * These are registered as property initializers, so registration happens while the fragment is
     * being constructed, before it is created, as the Activity Result API requires.
     */
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { onPermissionsResult(it) }

    val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onSettingsResult(it) }

    val gpsResolutionLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { onActivityResult(it) }

    // Starts the resolution intent carried by a resolvable GPS error, if there is one.
    fun resolveGpsResult(gpsResult: GpsResult) {
        // Only a ResolvableApiException carries a resolution. Any other error, or a missing
        // pending intent or sender, launches nothing.
        val exception = (gpsResult.exception as? k_2)
        if (exception != null) {
            val pendingIntent = exception.resolution
            if (pendingIntent != null) {
                val sender = pendingIntent.intentSender
                if (sender != null) {
                    gpsResolutionLauncher.launch(IntentSenderRequest.Builder(sender).build())
                }
            }
        }
    }

    fun openAppSettings(packageName: String?) {
        val intent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // A package URI makes the settings screen open the details page for that package, and
            // the result comes back through onSettingsResult.
            data = Uri.fromParts("package", packageName, null)
        }
        settingsLauncher.launch(intent)
    }

    abstract fun onActivityResult(result: a_2)

    abstract fun onSettingsResult(result: a_2)

    abstract fun onPermissionsResult(result: Map<String, Boolean>)

    companion object {
        const val INITIAL_CODE = 0
    }
}
