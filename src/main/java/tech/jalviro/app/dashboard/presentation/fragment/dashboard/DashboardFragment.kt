/*
 * Shows the home dashboard. It inflates a data-bound layout, starts a collector tied to the view's
 * lifecycle, wires pull-to-refresh and three cards to shared listener classes told apart by an
 * integer, and adds the home menu. On Android 13 and later, when notifications are not allowed, it
 * shows a rationale dialog at most once every two days and stores the time it was last shown in
 * injected preferences.
 */
package tech.jalviro.app.dashboard.presentation.fragment.dashboard

import android.Manifest
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.edit
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.databinding2.HomeFragmentBinding
import dashboard.BaseDashboardFragment
import dashboard.CardClickListener
import dashboard.DashboardCollector
import dashboard.RefreshListener
import home.HomeMenuProvider
import javax.inject.Inject
import kotlinx.coroutines.launch
import notification.NotificationPermissionCallback
import app.permission.ui.PermissionRationaleDialog
import resultcallbacks.PermissionResultCallback
import tech.jalviro.app.R
import tech.jalviro.app.dashboard.presentation.fragment.dashboard.vm.DashboardFragmentViewModel
import java.util.Date
import java.util.concurrent.TimeUnit

class DashboardFragment : BaseDashboardFragment<HomeFragmentBinding>() {
    @Inject
    lateinit var preferences: SharedPreferences

    @Inject
    lateinit var appSharedPreferences: SharedPreferences

    @JvmField
    var pendingValue: String? = null

    /**
     * The launcher is registered in a field initializer, so it exists before the fragment is
     * created, as the activity result API requires.
     */
    val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(), PermissionResultCallback(1)
    )

    @JvmField
    val viewModel: Lazy<DashboardFragmentViewModel> = viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Setting the view lifecycle owner lets data-bound observers stop when the view is
        // destroyed, rather than living as long as the fragment.
        binding = DataBindingUtil.inflate<HomeFragmentBinding>(inflater, 2131492925, container, false).apply {
            this.lifecycleOwner = viewLifecycleOwner
        }
        return binding!!.root

    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        binding!!.badgeText.text = getString(R.string.label_badges_with_count)
        // The collector runs in the view's lifecycle scope, so it is cancelled in onDestroyView
        // and started again for each new view.
        viewLifecycleOwner.lifecycleScope.launch {
            DashboardCollector(this@DashboardFragment)
        }

        binding!!.refresher.setOnRefreshListener(RefreshListener(0, this))
        binding!!.promoCard.setOnClickListener(CardClickListener(this, 0))
        binding!!.topCard.setOnClickListener(CardClickListener(this, 1))
        binding!!.summaryCard.setOnClickListener(CardClickListener(this, 2))
        // The home menu's items open the dashboard graph's destinations (settings).
        requireActivity().addMenuProvider(HomeMenuProvider(), viewLifecycleOwner)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.POST_NOTIFICATIONS

                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // The stored value is the epoch-millisecond time the dialog was last shown. The
                // default "1" means it has never been shown.
                val last = appSharedPreferences.getString(
                    "notification_dialog_shown",
                    "1"
                ) ?: "1"

                // For example, if the dialog was shown at time T and the screen reopens at T plus
                // one day, the gap is 86,400,000 ms. That is below the 172,800,000 ms of two days,
                // so the dialog is skipped.
                if (last == "1" || (Date().time - last.toLong()) >= TimeUnit.DAYS.toMillis(2)) {
                    val bundle = Bundle().apply {
                        putBoolean("type", false)
                        putBoolean("cancellable", false)
                        putString("permission", Manifest.permission.POST_NOTIFICATIONS)
                    }

                    val callback = NotificationPermissionCallback(8, this)

                    PermissionRationaleDialog().apply {
                        this.onGrantedCallback = callback
                        arguments = bundle
                        show(this@DashboardFragment.childFragmentManager, "")
                    }

                    // The timestamp is written right after the dialog is shown. commit = false
                    // makes the write asynchronous, through apply.
                    appSharedPreferences.edit (commit =false) {
                        putString(
                            "notification_dialog_shown",
                            Date().time.toString()
                        )
                    }
                }
            }
        }
    }
}
