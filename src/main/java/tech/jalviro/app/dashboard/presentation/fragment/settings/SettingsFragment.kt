/*
 * Inflates the settings list layout and, once the view exists, creates a SettingsLifecycleObserver
 * for this fragment inside the view lifecycle scope. The view model is held as a public Lazy field
 * exposed to Java, so it is created only when its value is first read.
 */
package tech.jalviro.app.dashboard.presentation.fragment.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.databinding2.ListBinding
import settings.HiltSettingsFragment
import kotlinx.coroutines.launch
import settings.SettingsLifecycleObserver
import tech.jalviro.app.R
import tech.jalviro.app.dashboard.presentation.fragment.settings.vm.SettingsFragmentViewModel

internal class SettingsFragment : HiltSettingsFragment<ListBinding>() {
    lateinit var unusedTitle: String
    @JvmField
    var appVersion: String? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<ListBinding>(
            inflater,
            R.layout.settings_fragment, container, false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        super.binding = binding
        return binding.root
    }

    /**
     * Callers read .value; the first read creates or fetches the view model and needs the fragment
     * to be attached.
     */
    @JvmField
    val viewModel: Lazy<SettingsFragmentViewModel> = viewModels()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs in the view lifecycle scope, which is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            SettingsLifecycleObserver(
                fragment = this@SettingsFragment
            )
        }
    }

    private companion object {
        const val REQUEST_CODE = 0
    }
}
