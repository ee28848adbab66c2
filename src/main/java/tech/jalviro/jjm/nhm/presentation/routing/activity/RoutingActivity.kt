/*
 * Routes the app's launch. After installing the splash screen, it hashes each signing signature
 * and logs the results. An intent whose extras hold a "body" key goes straight to
 * DashboardActivity. Any other launch hands off to the view model's route on the IO dispatcher.
 * When the result for updateRequestCode comes back not OK, a dialog offers the Play Store page.
 */
package tech.jalviro.jjm.nhm.presentation.routing.activity

import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.di2.ApplicationContextWrapper
import app.ui.GeneratedHiltActivity
import dagger.hilt.android.AndroidEntryPoint
import dialogs.alertDialog
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import security.SignatureHasher
import tech.jalviro.app.dashboard.presentation.activity.DashboardActivity

@AndroidEntryPoint
class RoutingActivity : GeneratedHiltActivity(5) {

    @Inject
    lateinit var preferences: SharedPreferences

    /**
     * Lazy, so the provider is first queried when route is called from the coroutine in onCreate.
     */
    val viewModel: RoutingActivityViewModel by lazy {
        ViewModelProvider(this)[RoutingActivityViewModel::class.java]
    }
    /**
     * onActivityResult ignores results carrying any other request code.
     */
    val updateRequestCode = 1001
    var pendingMessage: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        // The condition is always false, so the splash screen leaves at the first frame rather
        // than waiting for routing.
        splashScreen.setKeepOnScreenCondition {
            false
        }

        val wrapped = ApplicationContextWrapper(this)
        // Gets one entry per signature whose hash is non-null. It stays empty if the package
        // lookup throws, because that exception is caught and only logged.
        val signatures: MutableList<String> = mutableListOf<String>()
        try {
            val packageName = wrapped.packageName
            val packageInfo =
                wrapped.packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            val signatureBytes: Array<Signature> = packageInfo.signatures
            for (signature in signatureBytes) {
                val sig: String = signature.toCharsString()
                val hash: String? = SignatureHasher.hash(packageName, sig)
                if (hash != null) {
                    signatures.add(String.format("%s", hash))
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e("a", "Unable to find package to obtain hash.", e)
        }

        Log.d("appdev", "onCreate: $signatures")

        // Falls back to an empty string when the intent or its "message" extra is null.
        pendingMessage = intent?.getStringExtra("message") ?: ""

        // Only the presence of the "body" key counts, not its value. CLEAR_TASK with NEW_TASK
        // empties the task, so Back cannot return here.
        if (intent?.extras?.containsKey("body") == true) {
            val intent =
                Intent(this, DashboardActivity::class.java).apply {
                    flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    putExtras(bundleOf("from" to "notification"))
                }
            startActivity(intent)
            finish()
            // Returning here keeps route from running for a launch that has already been
            // forwarded.
            return
        }

        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.route(this@RoutingActivity)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode != updateRequestCode) return

        // An OK result falls through silently; only other codes show the dialog.
        if (resultCode != RESULT_OK) {
            this@RoutingActivity.alertDialog(
                "Update Failed !",
                "App auto update failed ! \nTry updating the app from play store to get the new changes and features.",
                positiveLabel = "Open Play Store",
                negativeLabel = "Later",
                false,
                false,
            ) { dialogInterface: DialogInterface, i: Int ->
                when (i) {
                    // Only the positive button acts in this listener.
                    DialogInterface.BUTTON_POSITIVE -> {
                        updateFromPlayStore()
                    }
                }
            }.show()
        }
    }

    /**
     * Opens this app's page on the Play Store and closes the routing screen.
     */
    fun updateFromPlayStore() {
        // Appends the package name to the base URL. For package x.y the link is ...details?id=x.y.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(PLAY_STORE_PAGE + packageName)))
        finish()
    }

    companion object {
        const val PLAY_STORE_PAGE = "https://play.google.com/store/apps/details?id="
    }
}
