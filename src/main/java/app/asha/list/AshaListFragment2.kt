/*
 * Shows a paged AshaModel list in the listing-summary layout, with loading rows above and below
 * that can retry. After the view exists, a ViewLoadingCoroutine runs while the view lifecycle is
 * at least STARTED. A load-state listener keeps the loading indicator in step with the refresh
 * state.
 */
package app.asha.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import app.dashboard.adapter.ItemAdapter
import app.common.LoadingStateAdapter
import app.databinding.AshaListItemBinding
import app.databinding2.ListingSummaryBaseBinding
import kotlinx.coroutines.launch
import tech.jalviro.app.dashboard.presentation.fragment.asha_list.vm.AshaListFragmentViewModel
import tech.jalviro.app.datamodel.remote.model.asha_list.AshaModel

class AshaListFragment2 : HiltFragmentBase<AshaModel>() {

    override val viewModel: AshaListFragmentViewModel by viewModels()

    /**
     * Must be assigned before onViewCreated or createAdapter run; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ashaListAdapter: ItemAdapter<AshaModel, AshaListItemBinding>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = ListingSummaryBaseBinding.inflate(inflater, container, false)
        // Binding observers follow the view lifecycle, so they stop when the view is destroyed
        // even if the fragment survives.
        binding.setLifecycleOwner(viewLifecycleOwner)
        summaryContent = binding.summaryContent
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // repeatOnLifecycle starts the coroutine on each entry to STARTED and cancels it on
        // STOPPED, so this launch stays suspended until the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                ViewLoadingCoroutine(this@AshaListFragment2)
            )
        }
        // Starts in the loading state because no refresh result exists until the listener first
        // fires.
        setLoading(true)
        ashaListAdapter.addLoadStateListener { loadState ->
            setLoading(loadState.refresh is LoadState.Loading)
        }
    }

    override fun createAdapter(): ConcatAdapter {
        // header and footer retry the adapter on demand; the list shows the three joined
        return ashaListAdapter.withLoadStateHeaderAndFooter(
            LoadingStateAdapter { ashaListAdapter.retry() },
            LoadingStateAdapter { ashaListAdapter.retry() }
        )
    }

    override fun retry() {
        ashaListAdapter.retry()
    }

    companion object {
        const val INITIAL_PAGE_INDEX = 0

    }
}
