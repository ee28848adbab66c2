/*
 * Hosts the auth navigation graph under a data-bound app bar layout and wires the toolbar to the
 * NavController. An optional message from the launching intent is shown as a snackbar. Up
 * navigation finishes the activity when the graph has nothing left to pop, and menu items navigate
 * to the destination with the matching id.
 */
package tech.jalviro.app.auth.presentation.activity

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.BaseTransientBottomBar
import app.ui.databinding.BaseAppBarBindingDup
import navhost.findNavController
import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.onNavDestinationSelected
import androidx.navigation.ui.setupWithNavController
import tech.jalviro.app.R
import app.ui.GeneratedHiltActivity
import app.ui.ToolbarVisibilityListener
import com.google.android.material.snackbar.Snackbar
import java.util.HashSet

class AuthActivity : GeneratedHiltActivity(2) {

    lateinit var binding: BaseAppBarBindingDup
    private lateinit var navController: NavController
    private var message: String? = null
    private lateinit var appBarConfiguration: AppBarConfiguration


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.auth_activity)
        // Lets LiveData bound in the layout update with this activity's lifecycle.
        binding.lifecycleOwner = this
        setSupportActionBar(binding.appbar.toolbar)

        // The "message" extra is shown only when present and non-empty; the indefinite snackbar
        // stays until the user taps OK, which dismisses it.
        message = intent?.getStringExtra("message")
        message?.let {
            if (it.isNotEmpty()) {
                Snackbar.make(binding.root, it, BaseTransientBottomBar.LENGTH_INDEFINITE).apply {
                    setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_SLIDE)

                    // Set a listener for the action button
                    setAction("OK") {}

                    // Show the Snackbar
                    show()
                }
            }
        }

        navController = findNavController(this)
        // No destination is top-level and there is no drawer, so every destination, the start one
        // included, shows an Up arrow in the toolbar.
        appBarConfiguration = AppBarConfiguration(HashSet<Int>(), null)
        binding.appbar.toolbar.setupWithNavController(navController, appBarConfiguration)
        navController.addOnDestinationChangedListener(ToolbarVisibilityListener(this, 1))
    }

    override fun onSupportNavigateUp(): Boolean {
        val navigated = navController.navigateUp(appBarConfiguration)
        // At the start destination navigateUp returns false, so the Up arrow closes the activity
        // instead.
        if (!navigated) {
            finish()
        }
        return navigated || super.onSupportNavigateUp()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return item.onNavDestinationSelected(navController) || super.onOptionsItemSelected(item)
    }
}
