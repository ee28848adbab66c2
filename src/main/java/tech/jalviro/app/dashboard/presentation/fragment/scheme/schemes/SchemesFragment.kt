/*
 * Shows the schemes list behind a shimmer placeholder and starts a load when the view model's
 * collect calls loadSchemes and on each FAB tap. loadSchemes starts and shows the shimmer on the
 * main thread, then runs SchemesLoader with the view model on Dispatchers.IO.
 */
package tech.jalviro.app.dashboard.presentation.fragment.scheme.schemes

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.schemes2.SchemesLoader
import app.databinding2.FabListBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.dashboard.schemes.HiltFragmentBase
import tech.jalviro.app.R
import tech.jalviro.app.dashboard.presentation.fragment.scheme.schemes.vm.SchemesFragmentViewModel

internal class SchemesFragment : HiltFragmentBase<FabListBinding>() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?
    ): View {
        val binding = DataBindingUtil.inflate<FabListBinding>(
            inflater,
            R.layout.schemes_fragment, container, false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        super.binding = binding
        return binding.root
    }

    val viewModel: SchemesFragmentViewModel by viewModels()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Collection is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.collect(
                fragment = this@SchemesFragment,
                loadSchemes = {
                    loadSchemes()
                }
            )
        }
        // Each tap starts another load; nothing here cancels or skips a load that is still
        // running.
        binding!!.fab.setOnClickListener { loadSchemes() }

    }

    fun loadSchemes() {
        // The shimmer calls touch views, so they run here on the main thread before the work moves
        // to IO.
        binding!!.shimmerLayout.startShimmer()
        binding!!.shimmerLayout.isVisible = true
        with(viewModel) {
            // viewModelScope is used, not the view's scope, so the load keeps running through view
            // recreation and stops only when the view model is cleared.
            viewModelScope.launch(Dispatchers.IO) {
                SchemesLoader(this@with)
            }
        }
    }

    private companion object {
        const val REQUEST_CODE = 0
    }
}
