/*
 * Hosts the ASHA request navigation graph under a data-bound app bar layout, with the toolbar
 * driven by the NavController. Up falls back to finishing the activity, and menu items navigate to
 * the destination with the matching id.
 */
package tech.jalviro.app.auth.presentation.activity.asha

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import app.ui.databinding.BaseAppBarBinding
import navhost.findNavController
import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.onNavDestinationSelected
import androidx.navigation.ui.setupWithNavController
import tech.jalviro.app.R
import app.ui.GeneratedHiltActivity
import app.ui.ToolbarVisibilityListener
import java.util.HashSet

class AshaRequestActivity : GeneratedHiltActivity(3) {

    lateinit var binding: BaseAppBarBinding
    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.asha_request_activity)
        binding.lifecycleOwner = this
        setSupportActionBar(binding.appbar.toolbar)

        navController = findNavController(this)
        // With an empty top-level set, even the start destination shows an Up arrow.
        appBarConfiguration = AppBarConfiguration(HashSet<Int>(), null)
        binding.appbar.toolbar.setupWithNavController(navController, appBarConfiguration)
        navController.addOnDestinationChangedListener(ToolbarVisibilityListener(this, 2))
    }

    override fun onSupportNavigateUp(): Boolean {
        val navigated = navController.navigateUp(appBarConfiguration)
        // At the start destination navigateUp returns false, so Up then closes the activity.
        if (!navigated) {
            finish()
        }
        return navigated || super.onSupportNavigateUp()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return item.onNavDestinationSelected(navController) || super.onOptionsItemSelected(item)
    }
}
