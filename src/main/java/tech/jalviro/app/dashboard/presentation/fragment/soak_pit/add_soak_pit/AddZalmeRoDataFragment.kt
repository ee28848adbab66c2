/*
 * Shows the form for adding a soak pit: it takes a photo from the camera or an image picker and a
 * scheme from a drop-down, and sends them to AddZalmeRoFragmentViewModel on submit. The view
 * model's state stream returns validation errors, which go to the fields, and the scheme list,
 * which fills the drop-down. checkPermissions runs from onResume, from the camera action and after
 * each result. When camera and fine location are both granted it sends LocationEvent so a GPS fix
 * is recorded. Otherwise it shows a rationale dialog, a go-to-settings dialog if the permissions
 * were requested before (flags kept in permissionSharedPreferences by requestPermissions), or it
 * requests them directly.
 */
package tech.jalviro.app.dashboard.presentation.fragment.soak_pit.add_soak_pit

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.gson.JsonObject as s_2
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.content.edit
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.databinding2.FormFragmentBinding
import events.InitEvent
import events.LocationEvent
import events.SubmitEvent
import dialogs.createAlertDialog as showConfirmDialog
import kotlinx.coroutines.launch
import java.io.File
import zalmero.ZalmeroBaseFragment
import tech.jalviro.app.dashboard.presentation.fragment.soak_pit.add_soak_pit.vm.AddZalmeRoFragmentViewModel
import tech.jalviro.app.datamodel.remote.model.common.NetworkResource

class AddZalmeRoDataFragment :
    ZalmeroBaseFragment<FormFragmentBinding>() {

    private val viewModel: AddZalmeRoFragmentViewModel by viewModels()

    /**
     * Empty until a scheme is picked in the drop-down; an unpicked form is submitted with the
     * empty id.
     */
    private var schemeId = ""

    // preference key to the permission it stands for
    val requiredPermissions = mapOf(
        "camera_permission" to "android.permission.CAMERA",
        "location_permission" to "android.permission.ACCESS_FINE_LOCATION",
    )

    /**
     * A taken photo becomes the form's photo; coming back from the camera also runs the permission
     * check again.
     */
    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only RESULT_OK replaces the photo, so a cancelled shot keeps whatever photo was
            // there before.
            if (it.resultCode == android.app.Activity.RESULT_OK) photoUri = shotUri
            onActivityResult(it)
        }

    /**
     * Null until a photo is taken or picked; a submit with null is dropped by the view model
     * before anything is stored.
     */
    var photoUri: Uri? = null

    // The file the camera writes the photo it takes into.
    private var shotUri: Uri? = null

    /**
     * GetContent hands back null when the user backs out, which clears any earlier photo.
     */
    private val pickerLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            photoUri = uri
        }

    private val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Returning from the app's settings page asks for a fix straight away, without going
            // through checkPermissions.
            onSettingsResult(it)
        }

    /**
     * lateinit, so it must be assigned before onResume, because checkPermissions reads it; its
     * keys are the keys of requiredPermissions.
     */
    lateinit var permissionSharedPreferences: SharedPreferences

    var photoPath: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FormFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so permission changes made in the system dialog
        // or in settings are picked up here.
        checkPermissions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.progressBar.hideShimmer()
        viewLifecycleOwner.lifecycleScope.launch {
            // Validation errors go to the fields and the form's schemes (their names) to the drop-down,
            // whose pick gives schemeId; all other states pass through unused.
            viewModel collectLatest { state ->
                if (state is s_2) {
                    showErrors(state)
                }
                if (state is NetworkResource<*>) showSchemes(state) { schemeId = it }
            }
        }
        // Sent after the collector is launched; the scheme list comes back through that collector.
        viewModel.handleEvent(InitEvent)

        binding.photoField.binding.headingView.visibility = View.GONE

        with(binding.photoField) {
            setOnCameraAction {
                // Checks again on each tap; the camera opens only once both permissions are held,
                // and otherwise the check's dialog or request is shown instead.
                checkPermissions()
                if (permissionsGranted()) {
                    // createTempFile puts a generated part between the prefix and ".png", so each
                    // shot gets a new file in the cache directory.
                    val shot = File.createTempFile("tmp_image_file", ".png", requireActivity().cacheDir)
                    // The authority packageName + ".provider" must match a FileProvider declared
                    // for the app, or getUriForFile throws.
                    shotUri = FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".provider", shot)
                    // EXTRA_OUTPUT makes the camera write the full image into shotUri;
                    // cameraLauncher copies that into photoUri on success.
                    cameraLauncher.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, shotUri))
                }
            }
            setOnPickerAction {
                pickerLauncher.launch("image/*")
            }
        }
        binding.submitButton.setOnClickListener {
            // The form is built from schemeId at click time; photoUri may still be null here.
            viewModel.handleEvent(SubmitEvent(photoUri, requireContext().contentResolver, zalmeRoForm(schemeId)))
        }
    }

    override fun onActivityResult(activityResult: ActivityResult) {
        checkPermissions()
    }

    override fun onSettingsResult(activityResult: ActivityResult) {
        viewModel.handleEvent(LocationEvent)
    }

    /**
     * After the system permission dialog closes, the check runs again and either gets a fix or
     * shows the next dialog.
     */
    override fun onPermissionsResult(permissions: Map<String, Boolean>) {
        checkPermissions()
    }

    /**
     * 0 is PERMISSION_GRANTED; all of the values must pass. For example, camera granted and
     * location denied gives false.
     */
    private fun permissionsGranted() =
        requiredPermissions.values.all { ContextCompat.checkSelfPermission(requireContext(), it) == 0 }

    fun checkPermissions() {
        if (permissionsGranted()) {
            // With every permission granted, the soak pit gets its GPS fix.
            viewModel.handleEvent(LocationEvent)
            return
        }
        when {
            // The branches are checked in order. Usually a first run has no stored flags and no
            // rationale, so it ends in the plain request. After a denial the system asks for a
            // rationale and this dialog appears. Once the system stops asking for one while the
            // stored flag is set, the settings dialog appears instead.
            requiredPermissions.values.any { ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), it) } -> {
                // rationale dialog
                showConfirmDialog(
                    this,
                    getString(2131951659),
                    getString(2131951660),
                    getString(2131951662),
                    getString(2131951661),
                    true,
                ) {
                    // The dialog's confirm action asks the system again for both permissions.
                    requestPermissions()
                }.show()
            }

            // True once requestPermissions has run, because it writes every key as true.
            requiredPermissions.any { permissionSharedPreferences.getBoolean(it.key, false) } -> {
                // asked before: the user has to grant them in the app settings
                showConfirmDialog(
                    this,
                    getString(2131951655),
                    getString(2131951656),
                    getString(2131951658),
                    getString(2131951657),
                    true,
                ) {
                    // Opens this app's details page in the system settings, found through a
                    // "package:" URI.
                    settingsLauncher.launch(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", requireContext().packageName, null),
                        )
                    )
                }.show()
            }

            else -> {
                requestPermissions()
            }
        }
    }

    /**
     * The JSON maps field names to arrays of messages; only the first message of each field is
     * shown. For example, {"phone":["Invalid"]} sets "Invalid" on phoneLayout; keys not listed
     * below are ignored.
     */
    fun showErrors(errors: s_2) {
        for (key in errors.keySet()) {
            val errorMessage = errors.get(key).asJsonArray.get(0).asString
            when (key) {
                "scheme_id" -> binding.schemeLayout.error = errorMessage
                "phone" -> binding.phoneLayout.error = errorMessage
                "photo" -> binding.photoField.setError(errorMessage)
                "beneficiary_name" -> binding.beneficiaryNameLayout.error = errorMessage
            }
        }
    }

    fun requestPermissions() {
        for (entry in requiredPermissions.entries) {
            // Each permission is marked as asked before the request starts, so the next check can
            // treat it as previously requested.
            permissionSharedPreferences.edit {
                putBoolean(entry.key, true)
            }
        }
        val permissions = requiredPermissions.values.toTypedArray()
        // Requests both permissions in one system dialog.
        permissionLauncher.launch(permissions)
    }
}
