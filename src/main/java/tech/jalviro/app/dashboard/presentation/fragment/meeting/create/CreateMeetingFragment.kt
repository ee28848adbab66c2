/*
 * Builds the create-meeting form and keeps the camera and fine-location permissions in check.
 * onResume and each permission, settings or activity result run checkPermissions, which returns
 * when all are granted and otherwise explains, sends the user toward settings, or requests. The
 * photo field opens camera capture or the image-only picker. The date and time inputs open pickers
 * that report to the view model's dateChange and timeChange. showFormErrors places per-field error
 * messages from a JsonObject onto the matching inputs.
 */
package tech.jalviro.app.dashboard.presentation.fragment.meeting.create

import android.Manifest
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.activity.result.contract.ActivityResultContracts.TakePicture
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.meeting.create.PhotoPickerAction
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.gson.JsonObject
import createmeeting.CreateMeetingBaseFragment
import createmeeting.CreateMeetingCallback
import app.databinding2.FormFieldsBinding as FragmentCreateMeetingBinding
import dev.gartatia.dynamic_form.components.simple_file_field.ImageField
import dialogs.createAlertDialog
import kotlinx.coroutines.launch
import meetingevents.ResultReceivedEvent
import tech.jalviro.app.R
import tech.jalviro.app.dashboard.presentation.fragment.meeting.create.vm.CreateMeetingFragmentViewModel

class CreateMeetingFragment : CreateMeetingBaseFragment<FragmentCreateMeetingBinding>() {
    var photoUri: Uri? = null

    lateinit var permissionSharedPreferences: SharedPreferences

    // The app's package name, for its page of the system settings.
    lateinit var sessionToken: String

    /**
     * Keys are SharedPreferences flag names and values are runtime permissions; requestPermissions
     * sets each key true, and checkPermissions reads the flags to tell a never-asked permission
     * from one already asked.
     */
    @JvmField val requiredPermissions: Map<String, String> =
        mapOf(
            "camera_permission" to Manifest.permission.CAMERA,
            "location_permission" to Manifest.permission.ACCESS_FINE_LOCATION,
        )

    lateinit var selectedText: String

    /**
     * These are field initializers, so they register during construction, before the fragment is
     * created, as the Activity Result API requires. Each launcher gets a CreateMeetingCallback
     * with this fragment and its own index, 0, 1 or 2.
     */
    val takePictureLauncher: ActivityResultLauncher<Uri> = registerForActivityResult(TakePicture(), CreateMeetingCallback(this, 0))

    private val multiplePermissionsLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(RequestMultiplePermissions(), CreateMeetingCallback(this, 1))

    val pickMediaLauncher: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(
            PickVisualMedia(),
            CreateMeetingCallback(this, 2),
        )

    override fun onSettingsResult(activityResult: ActivityResult) {
        viewModel.handleEvent(ResultReceivedEvent)
    }

    /**
     * Whatever the user granted, the full check runs again, so a remaining denial leads to the
     * next dialog or request.
     */
    override fun onPermissionsResult(permissions: Map<String, Boolean>) {
        checkPermissions()
    }

    val viewModel: CreateMeetingFragmentViewModel by viewModels()

    private var _meeting_date: String = ""
    private var _venue: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val inflatedBinding =
            DataBindingUtil
                .inflate<FragmentCreateMeetingBinding>(
                    inflater,
                    R.layout.create_meeting_fragment,
                    container,
                    false,
                )
        inflatedBinding.lifecycleOwner = viewLifecycleOwner
        binding = inflatedBinding
        return inflatedBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so permissions changed in system settings while away are picked
        // up.
        checkPermissions()
    }

    /**
     * Example: on first use no flag is set and the rationale is false, so it requests directly.
     * After one denial the rationale turns true and a dialog explains. After a permanent denial
     * the rationale is false again but a flag is true, so the settings dialog appears.
     */
    fun checkPermissions() {
        val deniedPermissions =
            requiredPermissions.values.filter {
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    it,
                ) != PackageManager.PERMISSION_GRANTED
            }

        if (deniedPermissions.isEmpty()) return
        val shouldShowRationale =
            requiredPermissions.values.any { ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), it) }
        if (shouldShowRationale) {
            createAlertDialog(
                context = this,
                title = getString(R.string.addMeetingPermissionRationalMsg),
                msg = getString(R.string.addMeetingPermissionRationalMsg),
                positive = getString(R.string.addMeetingPermissionRationalPositiveBtn),
                negative = getString(R.string.addMeetingPermissionRationalNegativeBtn),
                cancelable = true,
            ) {
                if (it) {
                    requestPermissions()
                }
            }.show()
            return
        }
        val anyPermissionDenied =
            requiredPermissions.entries
                .any { permissionSharedPreferences.getBoolean(it.key, false) }

        if (anyPermissionDenied) {
            createAlertDialog(
                context = this,
                title = getString(R.string.addMeetingPermissionAskedAtionRequired),
                msg = getString(R.string.addMeetingPermissionAskedMsg),
                positive = getString(R.string.addMeetingPermissionAskedPositiveBtn),
                negative = getString(R.string.addMeetingPermissionAskedNegativeBtn),
                cancelable = true,
            ) {
                if (it) {
                    launchSettings()
                }
            }.show()
            return
        }
        requestPermissions()
    }

    /**
     * Each key names a field and must map to a JSON array whose first string is shown. Extra
     * messages and unknown keys are ignored, an empty array or non-array value makes Gson throw,
     * and binding must still be set.
     */
    fun showFormErrors(exception: JsonObject) {
        for (name in exception.keySet()) {
            val errorMessage = exception.get(name).asJsonArray.get(0).asString
            when (name) {
                "photo" -> binding!!.photoField.setError(errorMessage)
                "participants" -> binding!!.participantsLayout.error = errorMessage
                "meeting_date" -> binding!!.meetingDateLayout.error = errorMessage
                "villages" -> binding!!.villagesLayout.error = errorMessage
                "venue" -> binding!!.venueLayout.error = errorMessage
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            CreateMeetingLifecycleCollector(this@CreateMeetingFragment)
        }
        val imageField: ImageField = binding!!.photoField
        imageField.binding.headingView.visibility = View.GONE
        binding!!.submitButton.setOnClickListener { submitMeeting() }
        imageField.setOnCameraAction {
            // PhotoPickerAction makes the cache file TakePicture writes into and sets photoUri to it.
            PhotoPickerAction(this, 0).invoke()
        }
        imageField.setOnPickerAction {
            // ImageOnly limits the system picker to images; the chosen item goes to the callback
            // with index 2.
            val request =
                PickVisualMediaRequest.Builder().setMediaType(PickVisualMedia.ImageOnly).build()

            pickMediaLauncher.launch(request)
        }
        binding!!.meetingDateInput.setOnClickListener {
            MeetingDatePicker(cl_listener = viewModel::dateChange) {
                setTitleText("Select a Date For Meeting")
                // Today at UTC midnight in milliseconds; DateValidatorPointForward disables every
                // earlier day, so today is the earliest pickable date.
                val today = MaterialDatePicker.todayInUtcMilliseconds()
                val constraintsBuilder = CalendarConstraints.Builder()
                val validator = DateValidatorPointForward.from(today)
                constraintsBuilder.setValidator(validator)
                setCalendarConstraints(constraintsBuilder.build())
            }
        }
        binding!!.meetingTimeInput.setOnClickListener{
            // Shown through the parent fragment manager under a fixed tag, and the chosen time
            // goes to viewModel.timeChange.
            MeetingTimePicker(listener = viewModel::timeChange, picker =  {setVariableForStart()
                    } ).apply {  setVariableForStart()
            }.show(parentFragmentManager, "MEETING_TIME_PICKER")
        } }

    /**
     * Any other returning activity result also ends in a fresh permission check.
     */
    override fun onActivityResult(activityResult: ActivityResult) {
        checkPermissions()
    }

    /**
     * Flags are written before launching so later checks know the user was asked. Every required
     * permission is requested, but the system prompts only for those not yet granted.
     */
    private fun requestPermissions() {
        for ((k, _) in requiredPermissions) {
            permissionSharedPreferences.edit {
                putBoolean(k, true)
            }
        }
        permissionLauncher.launch(requiredPermissions.values.toTypedArray())
    }
}
