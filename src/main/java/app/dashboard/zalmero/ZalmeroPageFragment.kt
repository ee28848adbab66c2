/*
 * Holds the list wiring shared by the soak-pit pages. Once the view exists, ZalmeroPageFragment
 * sets up the recycler and pull-to-refresh on whatever RefreshListBinding listingHost holds. The
 * three bases differ only in how they create the view and fill listingHost. TaskResult inflates
 * fragment_pending_beneficiary and takes its altContent, BaseBindingFragment lets the subclass set
 * mapContainer, and ZalmeRoBaseFragment passes the subclass a non-null parent. listingHost must be
 * set during onCreateView for anything to be wired, and it is cleared when the view is destroyed.
 */
package app.dashboard.zalmero

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding2.ListingAltBinding
import app.ui.binding.RefreshListBinding
import tech.jalviro.app.R

/**
 * One page of the soak-pit list: a pull-to-refresh list whose adapter comes from
 * [createAdapter].
 */
abstract class ZalmeroPageFragment : BeneficiaryListBaseFragment<Any>() {

    var listingHost: RefreshListBinding? = null

    abstract fun createAdapter(): ConcatAdapter

    abstract fun clearAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If listingHost is still null here, the list gets no layout manager, adapter or refresh
        // listener, and no error is raised.
        listingHost?.let { host ->
            host.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            host.recyclerView.adapter = createAdapter()
            // A pull only calls clearAdapter. The spinner keeps showing until something calls
            // showProgress(false).
            host.swipeRefresh.setOnRefreshListener { clearAdapter() }
        }
    }

    fun showProgress(show: Boolean) {
        // This does nothing before onCreateView sets the host or after onDestroyView clears it.
        listingHost?.swipeRefresh?.isRefreshing = show
    }

    fun showLoading(show: Boolean) = showProgress(show)

    override fun onDestroyView() {
        super.onDestroyView()
        // The host is cleared after super, so any later showProgress or showLoading call finds no
        // host.
        listingHost = null
    }
}

/** Base of the pending page, whose layout is fragment_pending_beneficiary. */
abstract class TaskResult : ZalmeroPageFragment() {
    abstract fun getBaseViewModel(): Any

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val pageBinding = DataBindingUtil.inflate<ListingAltBinding>(
            inflater, R.layout.fragment_pending_beneficiary, container, false
        )
        pageBinding.lifecycleOwner = viewLifecycleOwner
        // The cast throws if altContent is not a RefreshListBinding.
        listingHost = pageBinding.altContent as RefreshListBinding
        return pageBinding.root
    }
}

/** Base of the approved page, which builds its own view from the parent. */
abstract class ZalmeRoBaseFragment : ZalmeroPageFragment() {
    abstract val baseViewModel: Any

    abstract fun onCreateView(inflater: LayoutInflater, group: ViewGroup): View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        onCreateView(inflater, container ?: FrameLayout(requireContext()))
}

/** Base of the rejected page, which builds its own view and sets [mapContainer]. */
abstract class BaseBindingFragment : ZalmeroPageFragment() {
    /**
     * This is an alias of listingHost: reading or writing it reads or writes the same binding.
     */
    var mapContainer: RefreshListBinding?
        get() = listingHost
        set(value) {
            listingHost = value
        }

    abstract fun getBaseViewModel(): Any

    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        onCreateView(inflater, container)
}
