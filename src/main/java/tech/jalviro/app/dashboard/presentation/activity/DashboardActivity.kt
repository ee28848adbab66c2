/*
 * Hosts the dashboard's navigation graph in one activity and ties the toolbar to its
 * NavController, so the title and the Up arrow follow the current destination. onCreate must set
 * the content view and the support action bar before looking up the controller, because
 * findNavController needs the fragment container already in the view hierarchy. Up presses and
 * menu selections both go through that same controller, and Up uses the same AppBarConfiguration
 * as the toolbar.
 */
package tech.jalviro.app.dashboard.presentation.activity

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.onNavDestinationSelected
import androidx.navigation.ui.setupWithNavController
import app.databinding2.AppBarHostBinding
import tech.jalviro.app.R
import app.ui.GeneratedHiltActivity
import app.ui.ToolbarVisibilityListener

class DashboardActivity : GeneratedHiltActivity(4) {

    lateinit var binding: AppBarHostBinding
    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.dashboard_activity)
        binding.lifecycleOwner = this
        setSupportActionBar(binding.appbar.toolbar)
        supportActionBar?.title = getString(R.string.deepLinkIntent)

        navController = findNavController(R.id.fragmentContainer)
        // Only the graph's start destination counts as top level, so it shows no Up arrow and
        // every other destination does.
        appBarConfiguration = AppBarConfiguration(
            topLevelDestinationIds = setOf(
                navController.graph.findStartDestination().id
            )
        )
        binding.appbar.toolbar.setupWithNavController(
            navController,
            appBarConfiguration
        )
        navController.addOnDestinationChangedListener(ToolbarVisibilityListener(this, 3))
    }

    override fun onSupportNavigateUp(): Boolean {
        val navigated = navController.navigateUp(appBarConfiguration)
        // navigateUp returns false when there is nothing to pop, such as at the start destination,
        // and the activity then closes instead of leaving Up doing nothing.
        if (!navigated) {
            finish()
        }
        return navigated || super.onSupportNavigateUp()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // A menu item whose id matches a destination in the graph navigates there; otherwise the
        // default menu handling decides.
        return item.onNavDestinationSelected(navController) || super.onOptionsItemSelected(item)
    }
}
