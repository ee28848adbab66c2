package app.fragment.permission

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.google.zxing.client.android.Intents
import com.journeyapps.barcodescanner.ScanOptions
import fragment.base.BaseBindingFragment

/**
 * Base of the camera screens (scheme attach): the runtime permissions they ask for, the launchers
 * of the app's settings page and of the code scanner, and the hooks their answers go to.
 */
abstract class LocationPermissionFragment<ViewBinding> : BaseBindingFragment<ViewBinding>() {

    /** The runtime permissions the screen needs, keyed by the name of their asked-once flag. */
    abstract val permissions: Map<String, String>

    /** Asks for [permissions]; its answer goes to [permissionCallback]. */
    abstract val permissionLauncher: ActivityResultLauncher<Array<String>>

    val requestPermissionLauncher: ActivityResultLauncher<Array<String>>
        get() = permissionLauncher

    /** Where the asked-once flags are kept. */
    abstract var permissionSharedPreferences: SharedPreferences

    /** The app's package name, for its page of the system settings. */
    @JvmField
    var packageName: String? = null

    /** The code read by the scanner, handed on before [callback] runs. */
    var onCodeScanned: ((String) -> Unit)? = null

    abstract fun callback(activityResult: ActivityResult)

    abstract fun settingsCallback(activityResult: ActivityResult)

    abstract fun permissionCallback(permissions: Map<String, Boolean>)

    val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { settingsCallback(it) }

    val scanLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val code = result.data?.getStringExtra(SCAN_RESULT)?.trim()
            if (result.resultCode == Activity.RESULT_OK && !code.isNullOrEmpty()) {
                onCodeScanned?.invoke(code)
            }
            callback(result)
        }

    fun openAppSettings(packageName: String?) {
        settingsLauncher.launch(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
        )
    }

    /** Opens the QR-code scanner; the read code comes back through [onCodeScanned]. */
    fun scanCode() {
        scanLauncher.launch(ScanOptions().setDesiredBarcodeFormats(ScanOptions.QR_CODE).createScanIntent(requireContext()))
    }

    companion object {
        /** The extra of the scanner's answer that holds the read text. */
        const val SCAN_RESULT = Intents.Scan.RESULT
    }
}
