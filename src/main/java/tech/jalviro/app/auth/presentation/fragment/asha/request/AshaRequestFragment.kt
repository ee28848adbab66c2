/*
 * Shows a shimmer list of supervisors and lets the user send a request to one by tapping it.
 * onCreateView inflates the binding, and onViewCreated starts AshaRequestInitializer and wires the
 * injected supervisorListAdapter to the recycler view. A tap goes through submitRequest to the
 * view model as a SupervisorRequestEvent, while loadData sends FetchRequestEvent. loadData and
 * showRequestPendingState dereference binding with !!, so they must run only after onCreateView
 * has set it.
 */
package tech.jalviro.app.auth.presentation.fragment.asha.request

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import asha.request.coroutine.AshaRequestInitializer
import asha.request.coroutine.HiltFragmentBase

import app.ui.databinding.BaseShimmerListBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

import requestevent.FetchRequestEvent
import requestevent.SupervisorRequestEvent

import supervisor.SupervisorFragment

import tech.jalviro.app.auth.presentation.fragment.asha.request.vm.AshaRequestFragmentViewModel

@AndroidEntryPoint
class AshaRequestFragment : HiltFragmentBase<BaseShimmerListBinding>() {

    /**
     * Obtained through viewModels(), so it is scoped to this fragment and outlives configuration
     * changes but not the fragment itself.
     */
    val viewModel: AshaRequestFragmentViewModel by viewModels()

    companion object {
        const val INITIAL_VALUE = 0

        // Sends the request for the tapped supervisor to the given fragment's view model; the
        // adapter's item click uses this.
        fun submitRequest(fragment: AshaRequestFragment, supervisorId: String) {
            fragment.showLoadingSheet(false)
            fragment.viewModel.handleEvent(SupervisorRequestEvent(supervisorId))
        }

        /**
         * Shows the shimmer and loads the request status.
         */
        @JvmStatic
        fun loadData(fragment: AshaRequestFragment) {
            // The shimmer is started before the fetch event is sent, so the list area is not blank
            // while the background job runs.
            fragment.binding!!.shimmerView.visibility = View.VISIBLE
            fragment.binding!!.shimmerView.startShimmer()
            fragment.viewModel.handleEvent(FetchRequestEvent)
        }
    }

    @Inject
    lateinit var supervisorListAdapter: SupervisorFragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding =
            BaseShimmerListBinding.inflate(inflater, container, false).apply {
                lifecycleOwner = viewLifecycleOwner
            }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                // Launched in the view lifecycle's scope, so the initializer is cancelled when the
                // view is destroyed, even if the fragment remains.
                AshaRequestInitializer(this@AshaRequestFragment, null).invoke(this, null)
            }
        }
        binding!!.let {
            // An item click sends the request for the tapped supervisor.
            supervisorListAdapter.onItemClick = { supervisor -> submitRequest(this, supervisor.id) }
            it.recyclerView.adapter = supervisorListAdapter
            // Orientation 1 is vertical, and the false means items are not laid out in reverse.
            it.recyclerView.layoutManager = LinearLayoutManager(requireContext(), 1, false)
        }

    }
    /**
     * Hides the top card, the list and the container card, leaving only innerContainer visible.
     */
    fun showRequestPendingState() {
        binding!!.topCard.visibility = View.GONE
        binding!!.innerContainer.visibility = View.VISIBLE
        binding!!.recyclerView.visibility = View.GONE
        binding!!.containerCard.visibility = View.GONE
    }


}
