/*
 * Shows a premade list for choosing a language and triggers storage of the choice when the button
 * is pressed. onViewCreated launches loadLanguageState in the view lifecycle scope and then sets
 * the button listener. preferences and selectedLanguage stay null until some other code assigns
 * them.
 */
package tech.jalviro.app.auth.presentation.fragment.language

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import app.ui.databinding.BasePremadeListBinding
import language.select.LanguageFragmentBase

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import tech.jalviro.app.dashboard.presentation.fragment.language.vm.SelectLanguageFragmentViewModel
import tech.jalviro.app.datamodel.remote.model.language.LanguageModel

@AndroidEntryPoint
class LanguageSelectFragment : LanguageFragmentBase<BasePremadeListBinding>() {

    @JvmField
    var preferences: SharedPreferences? = null
    @JvmField
    var selectedLanguage: LanguageModel? = null

    val viewModel: SelectLanguageFragmentViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BasePremadeListBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.let {
            // Loading is tied to the view lifecycle, so it is cancelled if the view is destroyed
            // before it finishes.
            it.lifecycleScope.launch {
                loadLanguageState(this@LanguageSelectFragment)
            }
        }
        binding!!.let {
            it.button.setOnClickListener {
                // Each tap creates a new StorageJob, and nothing here prevents repeated taps from
                // creating several of them.
                StorageJob()
            }
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
