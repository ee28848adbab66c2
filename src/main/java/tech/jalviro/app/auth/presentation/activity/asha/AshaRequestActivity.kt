package tech.jalviro.app.auth.presentation.activity.asha

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import app.ui.databinding.BaseAppBarBinding
import kotlinx.coroutines.E_2
import navhost.findNavController
import navigation.NavController
import navigationui.AppBarConfiguration
import tech.jalviro.app.R
import ui.BaseActivity
import app.ui.ToolbarVisibilityListener
import java.util.HashSet

/**
 * Same toolbar and navigation setup as the auth screen, but with no incoming message.
 */
class AshaRequestActivity : BaseActivity(3) {

    private lateinit var binding: BaseAppBarBinding
    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.base_app_bar)
        binding.lifecycleOwner = this
        setSupportActionBar(binding.appbar.toolbar)

        navController = findNavController(this)
        appBarConfiguration = AppBarConfiguration(HashSet<Int>(), null)
        d_2.J(binding.appbar.toolbar, navController, appBarConfiguration)
        navController.addOnDestinationChangedListener(ToolbarVisibilityListener(this, 2))
    }

    override fun onSupportNavigateUp(): Boolean {
        // Pops one entry. When nothing can be popped, the activity finishes instead.
        if(!navController.popBackStack()) {
            finish()
        }
        // Runs after the pop above, so it acts on whichever destination is left.
        return c_2.t0(navController,appBarConfiguration) ||super.onSupportNavigateUp()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Menu items go to E_2.o first, and only those it does not handle reach the default
        // handling.
        return E_2.o(item, navController) || super.onOptionsItemSelected(item)
    }
}
