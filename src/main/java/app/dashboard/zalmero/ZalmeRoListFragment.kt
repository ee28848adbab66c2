package app.dashboard.zalmero

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import tech.jalviro.app.datamodel.remote.model.get_zalmero.ZalmeroModel
import tech.jalviro.app.dashboard.presentation.fragment.soak_pit.beneficiary_list.vm.ZalmeRoListFragmentViewModel
import app.dashboard.adapter.ItemAdapter
import app.common.adapter.LoadingStateAdapter

class ZalmeRoListFragment :
  TaskResult() {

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
      // getBoolean returns false for a missing key; without arguments the field keeps its false
      // default.
      isSupervisor = it.getBoolean("isSupervisor")
    }

    // Launched in the view lifecycle scope, so collection ends with the view rather than the
    // fragment.
    viewLifecycleOwner.lifecycleScope.launch { zalmeRoLifecycleLoader() }

    // Progress shows from the start; the load-state handler hides it when the refresh finishes.
    showProgress(true)
    zalmeRoListAdapter.setClickListener {
      // A supervisor opens a pending soak pit for verification.
      findNavController().navigate(BeneficiaryListToRequestAction(it as ZalmeroModel, isSupervisor))
    }
  }

  /**
   * Create ItemAdapter, joined to its load-state header and footer
   */
  override fun createAdapter(): ConcatAdapter = zalmeRoListAdapter.let {
    // Both item and action clicks retry the adapter's failed load.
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
