/*
 * Shows the language selection screen. onCreateView inflates the data-bound layout and stores its
 * binding. onViewCreated then starts a LanguageLifecycleCollector, built around this fragment, in
 * a coroutine tied to the view's lifecycle. The chosen language, the preferences and the view
 * model are public fields.
 */
package tech.jalviro.app.dashboard.presentation.fragment.language

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.databinding2.PremadeListBaseBinding
import app.dashboard.language.LanguageLifecycleCollector
import app.dashboard.language.HiltSelectLanguageFragment
import kotlinx.coroutines.launch
import tech.jalviro.app.R
import tech.jalviro.app.dashboard.presentation.fragment.language.vm.SelectLanguageFragmentViewModel
import tech.jalviro.app.datamodel.remote.model.language.LanguageModel

class SelectLanguageFragment : HiltSelectLanguageFragment<PremadeListBaseBinding>() {
    @JvmField
    var selectedLanguage: LanguageModel? = null

    lateinit var sharedPreferences: SharedPreferences

    /**
     * Holds the Lazy itself instead of delegating with by, so readers must call value, and the
     * view model is created on first access.
     */
    @JvmField
    val viewModel: Lazy<SelectLanguageFragmentViewModel> = viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val inflatedBinding =
            DataBindingUtil
                .inflate<PremadeListBaseBinding>(
                    inflater,
                    R.layout.fragment_select_language,
                    container,
                    false,
                )
        // Binding expressions can then observe lifecycle-aware data only while this view exists.
        inflatedBinding.lifecycleOwner = viewLifecycleOwner
        binding = inflatedBinding
        return inflatedBinding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // The view lifecycle scope cancels the collector when the view is destroyed, and the next
        // onViewCreated starts a new one.
        viewLifecycleOwner.lifecycleScope.launch {
            LanguageLifecycleCollector(this@SelectLanguageFragment).invoke()
        }
    }
}
