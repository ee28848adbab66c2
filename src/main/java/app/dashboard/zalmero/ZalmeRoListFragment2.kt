/*
 * Hosts a paged list: onCreateView inflates the binding and hands its listing host to the base
 * class, and onViewCreated runs ListLifecycleBlock on each STARTED, shows loading and wires item
 * clicks to navigation. createAdapter wraps zalmeRoListAdapter with header and footer load-state
 * rows that retry, and clearAdapter refreshes it.
 */
package app.dashboard.zalmero

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import app.dashboard.adapter.ItemAdapter
import app.databinding2.ListingHostBaseBinding2
import app.common.adapter.LoadingStateAdapter as RetryLoadStateAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import androidx.navigation.fragment.findNavController
import tech.jalviro.app.datamodel.remote.model.get_zalmero.ZalmeroModel
import tech.jalviro.app.R
import tech.jalviro.app.dashboard.presentation.fragment.soak_pit.beneficiary_list.vm.ZalmeRoListFragmentViewModel

@AndroidEntryPoint
class ZalmeRoListFragment2 : ZalmeRoBaseFragment() {

    val viewModel: ZalmeRoListFragmentViewModel by viewModels()

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Must be assigned before onViewCreated or createAdapter reads it, or an
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var zalmeRoListAdapter: ItemAdapter

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup): View {
        return ListingHostBaseBinding2.inflate(inflater, group, false).also {
            // The binding follows the view lifecycle, not the fragment's, so it stops updating
            // once the view is destroyed.
            it.lifecycleOwner = viewLifecycleOwner
            listingHost = it.listingHost
        }.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        /**
         * Starts the list block whenever the view lifecycle is at least STARTED;
         * it is cancelled again when the view lifecycle drops below that state.
         * */
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                ListLifecycleBlock(this@ZalmeRoListFragment2)
            }
        }
        // LoadStateCollector turns this off once the source refresh is NotLoading or Error.
        showLoading(true)

        zalmeRoListAdapter.setClickListener {
            // The cast throws ClassCastException if the clicked item is not a ZalmeroModel; this
            // screen always passes forVerification as false.
            findNavController().navigate(BeneficiaryListToRequestAction(it as ZalmeroModel, false))
        }
    }

    override val baseViewModel: Any
        get() = viewModel

    override fun createAdapter(): ConcatAdapter {
        return zalmeRoListAdapter.run {
            // Both the header and footer call retry on the same paging adapter.
            withLoadStateHeaderAndFooter(
                header = RetryLoadStateAdapter { zalmeRoListAdapter.retry() },
                footer = RetryLoadStateAdapter { zalmeRoListAdapter.retry() }
            )
        }
    }

    override fun clearAdapter() {
        // Reloads the paging data rather than emptying the list directly.
        zalmeRoListAdapter.refresh()
    }
}
