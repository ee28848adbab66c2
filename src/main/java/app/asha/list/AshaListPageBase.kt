package app.asha.list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.asha.AshaHiltFragment
import app.dashboard.adapter.ItemAdapter
import app.ui.binding.RefreshListBinding

/**
 * One tab of the ASHA-worker requests: a pull-to-refresh list of the workers whose request has the
 * "status" argument (pending, approved or rejected), with the adapter from [createAdapter] (the
 * list's rows between its load-state header and footer).
 */
abstract class AshaListPageBase : AshaHiltFragment<RefreshListBinding>() {

    val status: String get() = arguments?.getString("status") ?: "pending"

    abstract fun createAdapter(): ConcatAdapter

    abstract fun getViewModel(): Any

    abstract fun retry()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { host ->
            val adapter = createAdapter()
            host.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            host.recyclerView.adapter = adapter
            host.swipeRefresh.setOnRefreshListener {
                host.swipeRefresh.isRefreshing = false
                adapter.adapters.forEach { (it as? ItemAdapter)?.refresh() }
            }
        }
    }

    /**
     * The page's view goes with its host's (the host leaving for the details has saved its state
     * by then), so the loading sheet is closed allowing state loss before the base closes it.
     */
    override fun onDestroyView() {
        childFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismissAllowingStateLoss() }
        super.onDestroyView()
    }
}
