/*
 * Shows a paged list inside a base layout that has a map container. onViewCreated reads the
 * isSupervisor argument, starts lifecycle-bound collectors that feed pages and load states into
 * zalmeRoListAdapter, and sets an item click that navigates to the request screen.
 * zalmeRoListAdapter must be assigned before onViewCreated or createAdapter runs, since both read
 * it.
 */
package app.dashboard.zalmero

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import tech.jalviro.app.datamodel.remote.model.get_zalmero.ZalmeroModel
import app.databinding2.ListingMapBaseBinding
import app.dashboard.adapter.ItemAdapter
import app.common.adapter.LoadingStateAdapter
import tech.jalviro.app.dashboard.presentation.fragment.soak_pit.beneficiary_list.vm.ZalmeRoListFragmentViewModel

class ZalmeRoListBindingFragment :
  BaseBindingFragment() {

  companion object {
    const val DEFAULT_INDEX = 0
  }

  /**
   * ViewModel
   */
  val viewModel: ZalmeRoListFragmentViewModel by viewModels()

  /**
   * Value of the isSupervisor argument
   */
  var isSupervisor: Boolean = false

  /**
   * Adapter to load data
   */
  lateinit var zalmeRoListAdapter: ItemAdapter

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): View {
    val binding = ListingMapBaseBinding.inflate(inflater, container, false)
    // Binding expressions observe LiveData only while the view lifecycle is active.
    binding.lifecycleOwner = viewLifecycleOwner
    mapContainer = binding.mapContent
    return binding.root
  }

  /**
   * Called immediately after [onCreateView]
   * and any saved state has been restored and
   * Prepares UI elements and variables
   * - (arguments)
   * - adapter elements
   */
  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(
      view,
      savedInstanceState
    )
    arguments?.let {
      isSupervisor = it.getBoolean("isSupervisor")
    }
    // Tied to the view lifecycle scope, so the collectors stop when the view is destroyed.
    viewLifecycleOwner.lifecycleScope.launch { zalmeRoLifecycleCollector() }

    // Turned off by zalmeRoLoadStateObserver once refresh reaches NotLoading or Error.
    showProgress(true)
    zalmeRoListAdapter.setClickListener {
      // The clicked item is cast to ZalmeroModel; any other item type throws ClassCastException.
      findNavController().navigate(BeneficiaryListToRequestAction(it as ZalmeroModel, false))
    }
  }

  /**
   * Create ItemAdapter, joined to its load-state header and footer
   */
  override fun createAdapter(): ConcatAdapter = zalmeRoListAdapter.let {
    // The header shows the prepend load state and the footer shows the append state; both retry
    // failed loads through the adapter.
    it.withLoadStateHeaderAndFooter(
      header = LoadingStateAdapter { zalmeRoListAdapter.retry() },
      footer = LoadingStateAdapter { zalmeRoListAdapter.retry() }
    )
  }

  /**
   * Get ViewModel
   */
  override fun getBaseViewModel(): ZalmeRoListFragmentViewModel = viewModel

  /** Clear adapter items */
  override fun clearAdapter() = zalmeRoListAdapter.refresh()
}
