/*
 * Shows the scheme-attach instruction screen and controls the camera permission before a scan.
 * onViewCreated passes the view model three lambdas over pendingSchemeId, so that id lives in the
 * fragment and is read, set or cleared only through them. checkPermissions runs on a button tap,
 * after a permission request returns and after an activity result, and then shows a rationale
 * dialog, shows a settings dialog or requests the permission. Whether a permission was already
 * asked for is kept in permissionSharedPreferences under the keys of the permissions map.
 */
package tech.jalviro.app.dashboard.presentation.fragment.scheme.attach

import android.Manifest
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.fragment.HiltBaseFragment
import databinding.SchemeAttachBinding
import dialog.createAlertDialog
import kotlinx.coroutines.launch
import tech.jalviro.app.R
import tech.jalviro.app.dashboard.presentation.fragment.scheme.attach.vm.SchemeAttachFragmentViewModel

internal class SchemeAttachFragment : HiltBaseFragment<SchemeAttachBinding>() {
    /**
     * Each activity result delivered here runs the permission check again, so the next step
     * follows from the current grant state.
     */
    override fun callback(activityResult: ActivityResult) {
        checkPermissions()
    }
    /**
     * Keys are the preference names that record a request; values are the platform permission
     * strings that are checked and requested. Any entry added here joins every check below.
     */
    override val permissions = mapOf(
        "camera_permission" to Manifest.permission.CAMERA
    )
    override fun settingsCallback(activityResult: ActivityResult) {}
    /**
     * The grant map is ignored; checkPermissions reads the state again from the system.
     */
    override fun permissionCallback(permissions: Map<String, Boolean>) {
        checkPermissions()
    }
    override val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissionCallback(it) }
    /**
     * This is lateinit, so reading it in checkPermissions or launchPermissionRequest before it is
     * assigned throws UninitializedPropertyAccessException.
     */
    override lateinit var permissionSharedPreferences: SharedPreferences
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?
    ): View {
        val binding = DataBindingUtil.inflate<SchemeAttachBinding>(
            inflater, R.layout.scheme_attach_instruction_frgament, container, false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        // Stores the binding in the base class, where onViewCreated reads it through binding!!.
        super.binding = binding
        return binding.root
    }

    val viewModel: SchemeAttachFragmentViewModel by viewModels()
    /**
     * A plain field, so it is lost when the fragment instance is recreated.
     */
    private var pendingSchemeId: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs in the view lifecycle scope, which is cancelled when the view is destroyed.
            viewModel.collect(
                fragment = this@SchemeAttachFragment,
                getPendingScheme = {
                    pendingSchemeId
                }, clearPendingScheme = {
                    pendingSchemeId = null
                },
                setPendingScheme = {
                    pendingSchemeId = it
                }
            )
        }
        // checkPermissions only opens a dialog or starts a request and does not wait for it, so
        // scanScheme runs right after it whatever the grant state.
        binding!!.button.setOnClickListener { checkPermissions(); scanScheme() }
    }

    // Nothing happens once every permission is granted; otherwise the user is shown a
    // rationale, sent to the settings if the permissions were already asked for, or asked now.
    private fun checkPermissions() {
        // Example: with CAMERA already granted, any returns false and the method does nothing.
        if (permissions.values.any {
                ContextCompat.checkSelfPermission(requireContext(), it) != PackageManager.PERMISSION_GRANTED
            }
        ) {
            // A rationale comes first; Android reports true here after the user has denied once
            // without asking not to be asked again.
            if (permissions.values.any {
                    ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), it)
                }
            ) {
                createAlertDialog(
                    getString(R.string.addMeetingPermissionRationalAtionRequired),
                    getString(R.string.addMeetingPermissionRationalMsg),
                    getString(R.string.addMeetingPermissionRationalPositiveBtn),
                    getString(R.string.addMeetingPermissionRationalNegativeBtn),
                    true
                ) { launchPermissionRequest() }.show()
                return
            }
            // Reached when no rationale is due. A stored true key means a request was already
            // made, so the denial is treated as final and the user is sent to the app's details
            // settings. On the first run no key is stored, the default of false applies, and a
            // direct request follows.
            if (permissions.any { permissionSharedPreferences.getBoolean(it.key, false) }) {
                createAlertDialog(
                    getString(R.string.addMeetingPermissionAskedAtionRequired),
                    getString(R.string.addMeetingPermissionAskedMsg),
                    getString(R.string.addMeetingPermissionAskedPositiveBtn),
                    getString(R.string.addMeetingPermissionAskedNegativeBtn),
                    true
                ) {
                    startActivity(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", requireContext().packageName, null)
                        )
                    )
                }.show()
                return
            }
            launchPermissionRequest()
        }
    }

    /**
     * Each key is marked true before the launch, so a later check that finds the permission denied
     * with no rationale opens the settings dialog.
     */
    private fun launchPermissionRequest() {
        // Remember that each permission has been asked for once.
        permissions.forEach { (key, _) ->
            permissionSharedPreferences.edit { putBoolean(key, true) }
        }
        requestPermissionLauncher.launch(permissions.values.toTypedArray())
    }

    private companion object {
        const val REQUEST_CODE = 0
    }
}
