/*
 * Shows one of two layouts for the supervisor step, chosen by the status string from the
 * navigation arguments: a pending notice, or a supervisor list with an optional rejection message.
 * Hilt injects the list adapter before the view is built, and inflateView stores the binding that
 * later steps read through binding!!. showSupervisorList sets up the RecyclerView, starts a
 * view-lifecycle coroutine with LaunchChildrenContinuation and attaches a SupervisorListAction to
 * the adapter.
 */
package tech.jalviro.app.auth.presentation.fragment.supervisor.supervisor_list

import adapter.SupervisorFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import app.ui.databinding.BaseShimmerTextListBinding
import extensions.hide
import javax.inject.Inject
import request.GetSupervisorList
import dialogs.BaseDialog
import supervisor.list.HiltFragmentBase
import supervisor.list.LaunchChildrenContinuation
import supervisor.list.SupervisorListAction
import supervisor.list.SupervisorListFragmentArgs
import tech.jalviro.app.auth.presentation.fragment.supervisor.supervisor_list.vm.SupervisorListFragmentViewModel
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SupervisorListFragment : HiltFragmentBase<BaseShimmerTextListBinding>() {
    private val viewModel: SupervisorListFragmentViewModel by viewModels()

    /** The view model, for this screen's Java coroutine bodies and actions. */
    fun requireViewModel(): SupervisorListFragmentViewModel = viewModel

    /** The sheet shown while a supervisor request runs; the result handler closes it. */
    @JvmField
    var progressDialog: BaseDialog? = null

    override fun inflateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View =
        BaseShimmerTextListBinding.inflate(inflater, container, false).apply {
            this.lifecycleOwner = viewLifecycleOwner
            binding = this
        }.root

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        val navArgs: SupervisorListFragmentArgs by navArgs()
        val supervisorModel = navArgs.status

        // Any other status leaves the layout untouched
        when (supervisorModel) {
            "pending" -> {
                // A pending status hides the list entirely, and no list load is started.
                binding!!.supervisorLayout.hide()
                binding!!.pendingLayout.visibility = View.VISIBLE
            }

            "rejected" -> {
                // A rejected status shows the message together with the same list that the "na"
                // status shows.
                binding!!.rejectMsgTv.visibility = View.VISIBLE
                showSupervisorList()
            }

            "na" -> {
                showSupervisorList()
            }
        }
    }

    fun showSupervisorList() {
        binding!!.supervisorLayout.visibility = View.VISIBLE
        binding!!.pendingLayout.hide()
        binding!!.let { binding ->
            binding.recyclerView.also { recyclerView ->

                recyclerView.adapter = supervisorListAdapter
                // The default LinearLayoutManager lays rows out vertically.
                recyclerView.layoutManager =
                    LinearLayoutManager(this@SupervisorListFragment.context)
            }
        }
        // Launched on the view's lifecycle scope, so the work is cancelled when the view is
        // destroyed, even if the fragment itself stays.
        viewLifecycleOwner.lifecycleScope.launch {
            LaunchChildrenContinuation(this@SupervisorListFragment, null).invoke(this, null)
        }
        supervisorListAdapter.listener = SupervisorListAction(this@SupervisorListFragment, 1)
    }

    /**
     * Hilt injects fields in onAttach, so the adapter is set before onViewCreated can reach
     * showSupervisorList.
     */
    @Inject
    lateinit var supervisorListAdapter: SupervisorFragment

    companion object {
        const val DEFAULT_STATE = 0
    }
}
