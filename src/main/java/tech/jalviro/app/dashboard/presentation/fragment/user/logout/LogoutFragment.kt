/*
 * Logout confirmation screen with two buttons. onCreateView inflates the layout and stores the
 * binding. onViewCreated starts a collector on the view lifecycle and gives each button the shared
 * listener with its own integer. onDestroyView drops the binding.
 */
package tech.jalviro.app.dashboard.presentation.fragment.user.logout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.dashboard.logout.BaseHiltFragment
import app.dashboard.logout.LogoutClickListener
import app.dashboard.logout.LogoutCollector
import app.databinding2.ButtonProgressBinding
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import tech.jalviro.app.dashboard.presentation.fragment.user.logout.vm.LogoutFragmentViewModel

@AndroidEntryPoint
class LogoutFragment : BaseHiltFragment() {
    @JvmField
    val viewModel: Lazy<LogoutFragmentViewModel> = viewModels()
    @JvmField
    var binding: ButtonProgressBinding? = null

    @JvmField
    var sessionManager: Snackbar? = null

    @JvmField
    var packageName: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ButtonProgressBinding.inflate(inflater, container, false).apply {
            binding = this
            lifecycleOwner = viewLifecycleOwner
        }.root

    override fun onDestroyView() {
        // Cleared so the fragment does not hold the old view tree while it has no view.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {


        viewLifecycleOwner.lifecycleScope.launch {
            LogoutCollector(this@LogoutFragment)
        }

        binding!!.apply {

            // The integer selects the action in the shared listener: 0 logs out (positive button),
            // 1 dismisses (negative button).
            negativeButton.setOnClickListener(LogoutClickListener(this@LogoutFragment, 1))

            positiveButton.setOnClickListener(LogoutClickListener(this@LogoutFragment, 0))

        }
    }


    companion object {
        const val DEFAULT_VALUE = 0;
    }
}
