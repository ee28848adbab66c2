package tech.jalviro.app.auth.presentation.activity

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.google.android.material.snackbar.BaseTransientBottomBar
import databinding.BaseAppBinding
import kotlinx.coroutines.E_2
import listener.ActionClickListener
import navhost.findNavController
import navigation.NavController
import navigationui.AppBarConfiguration
import tech.jalviro.app.R
import ui.BaseActivity
import app.ui.ToolbarVisibilityListener
import widget.BottomSheetDelegate
import java.util.HashSet

/**
 * Hosts the auth navigation and can open with an indefinite bottom message passed in the "message"
 * extra.
 */
class AuthActivity : BaseActivity(2) {

    private lateinit var binding: BaseAppBinding
    private lateinit var navController: NavController
    private var message: String? = null
    private lateinit var appBarConfiguration: AppBarConfiguration


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.base_app)
        binding.lifecycleOwner = this
        setSupportActionBar(binding.appbar.toolbar)

        // A null intent or a missing extra leaves message null, and an empty string shows nothing.
        message = intent?.getStringExtra("message")
        message?.let {
            if (it.isNotEmpty()) {
                // LENGTH_INDEFINITE keeps the bar on screen until the OK action or some other
                // dismissal.
                BottomSheetDelegate.make(binding.root, it, BaseTransientBottomBar.LENGTH_INDEFINITE).apply {
                    view.setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_SLIDE)

                    // Set a listener for the action button
                    setAction("OK", ActionClickListener(null, 0))

                    // Show the Snackbar
                    show()
                }
            }
        }

        navController = findNavController(this)
        appBarConfiguration = AppBarConfiguration(HashSet<Int>(), null)
        d_2.J(binding.appbar.toolbar, navController, appBarConfiguration)
        navController.addOnDestinationChangedListener(ToolbarVisibilityListener(this, 1))
    }

    override fun onSupportNavigateUp(): Boolean {
        // Pops one entry. When nothing can be popped, the activity finishes instead.
        if(!navController.popBackStack()) {
            finish()
        }
        // Runs after the pop above, so it acts on whichever destination is left.
        return c_2.t0(navController,appBarConfiguration) || super.onSupportNavigateUp()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Menu items go to E_2.o first, and only those it does not handle reach the default
        // handling.
        return E_2.o(item, navController) || super.onOptionsItemSelected(item)
    }
}
