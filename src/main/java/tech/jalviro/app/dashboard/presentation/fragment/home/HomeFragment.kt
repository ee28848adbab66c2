/*
 * Shows a banner list screen backed by a Hilt-provided ViewModel. It inflates its binding, starts
 * a collector in the view's lifecycle scope, sets a refresh listener and adds the home menu for as
 * long as the view lives. On Android 13 and later it runs a notification permission check unless a
 * stored preference flag is true.
 */
package tech.jalviro.app.dashboard.presentation.fragment.home

import app.databinding2.BannerListBinding
import home.HiltBaseFragment
import home.HomeCollector
import home.HomeMenuProvider
import dashboard.RefreshListener
import permissions.PermissionCompat
import android.Manifest
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.e_2
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import tech.jalviro.app.dashboard.presentation.fragment.home.vm.HomeFragmentViewModel

class HomeFragment : HiltBaseFragment<BannerListBinding>() {
    @Inject
    lateinit var permissionSharedPreference: SharedPreferences

    val viewModel: HomeFragmentViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = (e_2.D0(inflater, 2131492971, container, false, null) as BannerListBinding).apply {
            I0(viewLifecycleOwner)
        }
        return binding!!.i
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            HomeCollector(this@HomeFragment)
        }
        // The dashboard fragment builds the same RefreshListener class with 0; this fragment
        // passes 1.
        binding!!.refreshLayout.setOnRefreshListener(RefreshListener(1, this))
        requireActivity().addMenuProvider(HomeMenuProvider(), viewLifecycleOwner)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // A missing flag reads as false, so the check runs on first launch and on every view
            // creation until the flag is set to true. The check's return value is not used here.
            if (!permissionSharedPreference.getBoolean(
                    "notification_permission_prompt",
                    false
                )
            ) {
                PermissionCompat.checkPermission(
                    requireContext(),
                    Manifest.permission.POST_NOTIFICATIONS

                )
            }
        }

    }


}
