package tech.jalviro.app.auth.presentation.fragment.asha.request

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import asha.request.coroutine.HiltFragmentBase

import app.ui.databinding.BaseShimmerListBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

import requestevent.FetchRequestEvent

import supervisor.SupervisorFragment

import tech.jalviro.app.auth.presentation.fragment.asha.request.vm.AshaRequestFragmentViewModel

@AndroidEntryPoint
class AshaRequestFragment : HiltFragmentBase<BaseShimmerListBinding>() {

    val viewModel: AshaRequestFragmentViewModel by viewModels()

    companion object {
        // Sends FetchRequestEvent to the given fragment's view model; the adapter's item click
        // uses this.
        fun submitRequest(fragment: AshaRequestFragment) {
            fragment.viewModel.handleEvent(FetchRequestEvent)
        }
    }

    @Inject
    lateinit var supervisorListAdapter: SupervisorFragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding =
            BaseShimmerListBinding.inflate(inflater, container, false).apply {
                // The binding follows the view lifecycle, not the fragment's, so its observers
                // stop when the view is destroyed.
                lifecycleOwner = viewLifecycleOwner
            }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observation runs in the view lifecycle scope, so it is cancelled with the view and
        // started again when the view is recreated.
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                observeRequests(this@AshaRequestFragment)
            }
        }
        binding!!.let {
            // Every item click sends the same fetch event, whichever item was tapped.
            supervisorListAdapter.onItemClick = { submitRequest(this) }
            it.supervisorHolder.adapter = supervisorListAdapter
            // Orientation 1 is LinearLayoutManager.VERTICAL, and the list is not reversed.
            it.supervisorHolder.layoutManager = LinearLayoutManager(requireContext(), 1, false)
        }

    }
    /**
     * Only the pending view stays visible; the list, the rejected status and the context views are
     * hidden.
     */
    fun showRequestPendingState() {
        binding!!.rejectedStatusView.visibility = View.GONE
        binding!!.requestPendingView.visibility = View.VISIBLE
        binding!!.supervisorHolder.visibility = View.GONE
        binding!!.supervisorRequestContextView.visibility = View.GONE
    }


}
