/*
 * Shows a paged list of verified ASHA entries. onViewCreated launches AshaListRepeatContinuation
 * in the view lifecycle scope, shows the loading sheet, and sets a click handler on the adapter.
 * The adapter is wrapped with load-state header and footer rows whose callbacks retry the failed
 * load.
 */
package app.asha.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import app.common.ListClickHandler
import app.dashboard.adapter.ItemAdapter
import app.databinding2.ListingFeedBaseBinding
import app.loadstate.LoadingStateAdapter
import kotlinx.coroutines.launch
import tech.jalviro.app.dashboard.presentation.fragment.asha_list.vm.AshaListFragmentViewModel

class AshaListVerifiedFragment : HiltFragmentRoot() {

    val ashaListViewModel: AshaListFragmentViewModel by viewModels()
    /**
     * Never assigned here; it must be set before onViewCreated or createAdapter reads it, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var ashaListAdapter: ItemAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<ListingFeedBaseBinding>(inflater, 2131492967, container, false)
        binding.lifecycleOwner = this.viewLifecycleOwner
        // Keeps the inner feedContent binding, while the outer root is still what the view
        // becomes.
        this.binding = binding.feedContent
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The launched coroutine belongs to the view lifecycle scope, so it is cancelled when the
        // view is destroyed.
        this.viewLifecycleOwner.lifecycleScope.launch {
            AshaListRepeatContinuation(this@AshaListVerifiedFragment)
        }
        // Shown before any data arrives, and nothing in this class hides it.
        this.showLoadingSheet(true)
        this.ashaListAdapter.setClickListener(ListClickHandler(7, this))
    }

    override fun createAdapter(): ConcatAdapter {
        val adapter = this.ashaListAdapter
        // Both rows wrap the same retry call, so a failure above or below the list restarts the
        // adapter's load.
        val state = LoadingStateAdapter { this.ashaListAdapter.retry() }
        val error = LoadingStateAdapter { this.ashaListAdapter.retry() }
        return adapter.withLoadStateHeaderAndFooter(state, error)
    }

    override fun getViewModel(): AshaListFragmentViewModel {
        return this.ashaListViewModel
    }

    /**
     * Same action as the header and footer retry rows.
     */
    override fun retry() {
        this.ashaListAdapter.retry()
    }
}
