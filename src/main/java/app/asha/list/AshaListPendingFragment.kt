/*
 * Shows a paged list of ASHA entries for one status. onViewCreated starts the item and load-state
 * collectors and then asks the view model to load that status. The load-state collector hides the
 * loading sheet that onViewCreated shows and sets the empty or error message. The adapter is
 * wrapped with load-state header and footer rows that retry failed loads.
 */
package app.asha.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import app.common.ListClickHandler
import app.dashboard.adapter.ItemAdapter
import app.common.adapter.LoadingStateAdapter
import kotlinx.coroutines.launch
import tech.jalviro.app.dashboard.presentation.fragment.asha_list.vm.AshaListFragmentViewModel
import app.databinding2.ListingHostBaseBinding

class AshaListPendingFragment : AshaListPageBase() {

    val ashaListViewModel: AshaListFragmentViewModel by viewModels()
    /**
     * Nothing here assigns this. It must be set before onViewCreated or createAdapter reads it,
     * otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var ashaListAdapter: ItemAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<ListingHostBaseBinding>(inflater, 2131492957, container, false)
        binding.lifecycleOwner = this.viewLifecycleOwner
        // Keeps the inner hostContent binding rather than the outer layout binding, while the
        // outer root is still what gets returned.
        this.binding = binding.hostContent
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Each time the view returns to STARTED, both collectors restart and loadByStatus runs
        // again. When the view stops, the collectors are cancelled.
        this.viewLifecycleOwner.lifecycleScope.launch {
            this@AshaListPendingFragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { AshaListItemsCollector(this@AshaListPendingFragment) }
                launch { AdapterLoadStateCollector(this@AshaListPendingFragment) }
                ashaListViewModel.loadByStatus(status)
            }
        }
        // Runs before any load state arrives. AdapterLoadStateCollector hides the sheet once the
        // source refresh finishes or fails.
        this.showLoadingSheet(true)
        this.ashaListAdapter.setClickListener(ListClickHandler(5, this))
    }

    override fun createAdapter(): ConcatAdapter {
        val adapter = this.ashaListAdapter
        // The header and footer rows both call the adapter's retry, so either row restarts the
        // failed load.
        val state = LoadingStateAdapter { this.ashaListAdapter.retry() }
        val error = LoadingStateAdapter { this.ashaListAdapter.retry() }
        return adapter.withLoadStateHeaderAndFooter(state, error)
    }

    override fun getViewModel(): AshaListFragmentViewModel {
        return this.ashaListViewModel
    }

    override fun retry() {
        this.ashaListAdapter.retry()
    }

    companion object {
        /** A page listing the ASHA workers whose request has [status]. */
        @JvmStatic
        fun forStatus(status: String) = AshaListPendingFragment().apply {
            arguments = androidx.core.os.bundleOf("status" to status)
        }
    }
}
