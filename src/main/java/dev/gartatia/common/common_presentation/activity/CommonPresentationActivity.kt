/*
 * Hosts a navigation graph whose start screen comes from the intent. The "route" extra picks
 * either the web view or the image view destination, and the parcelable "data" extra is passed to
 * it as start arguments together with the "title" extra, which also becomes the action bar title.
 * onCreate must inflate the layout before the controller is looked up, because the NavHostFragment
 * lives in that layout. Up navigation and menu items then go through the same controller, and when
 * there is nothing left to pop, the activity finishes.
 */
package dev.gartatia.common.common_presentation.activity

import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.onNavDestinationSelected
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.appbar.MaterialToolbar
import dagger.hilt.android.AndroidEntryPoint
import app.ui.GeneratedHiltActivity
import app.ui.ToolbarVisibilityListener
import app.ui.binding.IncludedAppBarBinding
import dev.gartatia.common.common_presentation.R
import tech.jalviro.app.datamodel.local.model.media.ImageViewModel
import tech.jalviro.app.datamodel.local.model.web_view.WebViewModel

@AndroidEntryPoint
class CommonPresentationActivity : GeneratedHiltActivity(0) {

    /**
     * Assigned in onCreate; onSupportNavigateUp and onOptionsItemSelected read it, so they rely on
     * onCreate having run first.
     */
    private lateinit var navController: NavController
    lateinit var binding: IncludedAppBarBinding
    private var route: String = ""
    private var title: String = ""

    private lateinit var appBarConfiguration: AppBarConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.common_presentation_activity)
        binding.lifecycleOwner = this
        setSupportActionBar(binding.appbar.toolbar)
        // A missing "route" extra becomes "terms", so a launch without it opens the web view
        // screen.
        route = intent.getStringExtra("route") ?: "terms"
        // orEmpty turns a missing title into an empty string, so neither the action bar nor the
        // argument bundle receives null.
        title = intent.getStringExtra("title").orEmpty()
        // This only works after setContentView above, because the NavHostFragment is found in the
        // layout inflated there.
        navController = findNavController(this)
        val inflater = navController.navInflater
        // The graph is inflated here rather than from the layout so that its start destination and
        // arguments can be chosen before setGraph is called.
        val graph = inflater.inflate(R.navigation.common_graph)
        graph.setStartDestination(R.id.web_view_fragment)
        supportActionBar?.title = title
        when (route) {
            "terms" -> {
                // The typed getter only exists from API 33 on
                val webViewModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra("data", WebViewModel::class.java)
                } else {
                    intent.getParcelableExtra<WebViewModel>("data")
                }
                graph.setStartDestination(R.id.web_view_fragment)
                // The key "webViewModel" must match the argument name that WebViewFragmentArgs
                // reads in the fragment, or the lookup there fails.
                navController.setGraph(
                    graph,
                    bundleOf(
                        "webViewModel" to webViewModel,
                        "title" to title
                    )
                )
            }

            "image_view" -> {
                // getParcelableExtra returns null when there is no "data" extra, and that null is
                // passed on as the argument.
                val imageViewModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra("data", ImageViewModel::class.java)
                } else {
                    intent.getParcelableExtra<ImageViewModel>("data")
                }
                graph.setStartDestination(R.id.imageViewFragment)
                navController.setGraph(
                    graph,
                    bundleOf(
                        "imageViewModel" to imageViewModel,
                        "title" to title
                    )
                )
            }
        }

        // With an empty set, no destination counts as top level, so the toolbar shows an up arrow
        // even on the start screen. When navigateUp has nothing to pop, the fallback closes the
        // activity.
        appBarConfiguration = AppBarConfiguration(emptySet(), fallbackOnNavigateUpListener = {
            finish()
            true
        })

        val toolbar: MaterialToolbar = binding.appbar.toolbar
        // The toolbar's up button now calls navigateUp with the configuration above.
        toolbar.setupWithNavController(navController, appBarConfiguration)
        navController.addOnDestinationChangedListener(
            ToolbarVisibilityListener(this, 0)
        )
    }

    override fun onSupportNavigateUp(): Boolean {
        // navigateUp returns false on the start destination, which means this screen is done.
        val navigated = navController.navigateUp(appBarConfiguration)
        if (!navigated) {
            finish()
        }
        // Returns true when the controller popped a destination; otherwise the activity has
        // already been finished and the base result is returned.
        return navigated || super.onSupportNavigateUp()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // A menu item whose id matches a destination in the graph navigates there; any other item
        // falls through to the default handling.
        return item.onNavDestinationSelected(navController) || super.onOptionsItemSelected(item)
    }

    private fun findNavController(activity: FragmentActivity): NavController {
        // The cast throws if nav_host_fragment is absent or is not a NavHostFragment.
        val navHostFragment = activity.supportFragmentManager.findFragmentById(
            R.id.nav_host_fragment
        ) as NavHostFragment
        return navHostFragment.navController
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
