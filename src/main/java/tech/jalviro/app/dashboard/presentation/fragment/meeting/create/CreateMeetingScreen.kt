package tech.jalviro.app.dashboard.presentation.fragment.meeting.create

import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.widget.RadioButton
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.meeting.SubmitMeetingDetails
import app.meeting.create.SubmitResultCollector
import com.google.android.material.datepicker.MaterialDatePicker
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import submit.MeetingSubmitState
import java.io.File
import java.util.Calendar

/**
 * While the form's view is started: the picked date and time go into their fields, and each
 * result of the view model is shown (SubmitResultCollector).
 */
internal suspend fun CreateMeetingLifecycleCollector(fragment: CreateMeetingFragment) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        coroutineScope {
            launch { fragment.viewModel.meetingDate.collect { fragment.binding?.meetingDateInput?.setText(it) } }
            launch { fragment.viewModel.meetingTime.collect { fragment.binding?.meetingTimeInput?.setText(it) } }
            launch {
                fragment.viewModel.events.collect {
                    if (it is MeetingSubmitState) SubmitResultCollector(fragment, null).invoke(it, null)
                }
            }
        }
    }
}

/** Shows a date picker set up by setup; the picked day goes to listener. */
internal fun CreateMeetingFragment.MeetingDatePicker(
    cl_listener: (Long) -> Unit,
    setup: MaterialDatePicker.Builder<Long>.() -> Unit,
) {
    val picker = MaterialDatePicker.Builder.datePicker().apply(setup).build()
    picker.addOnPositiveButtonClickListener { cl_listener(it) }
    picker.show(parentFragmentManager, "MEETING_DATE_PICKER")
}

/** A time picker; the picked hour and minute go to listener. picker sets it up when it opens. */
class MeetingTimePicker(
    private val listener: (Int, Int) -> Unit = { _, _ -> },
    private val picker: MeetingTimePicker.() -> Unit = {},
) : DialogFragment() {
    private var hour = 0
    private var minute = 0

    /** Starts the picker at the current time. */
    fun setVariableForStart() {
        val now = Calendar.getInstance()
        hour = now.get(Calendar.HOUR_OF_DAY)
        minute = now.get(Calendar.MINUTE)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        picker()
        return TimePickerDialog(requireContext(), { _, h, m -> listener(h, m) }, hour, minute, false)
    }
}

/** Opens this app's page of the system settings, to grant the permissions there. */
internal fun CreateMeetingFragment.launchSettings() = openAppSettings(sessionToken)

/**
 * Submits the form: the picked photo is copied into the app's cache first; the date is the picked
 * day and time.
 */
internal fun CreateMeetingFragment.submitMeeting() {
    val form = binding ?: return
    val imagePath = photoUri?.let { uri ->
        val file = File(requireContext().cacheDir, "meeting_photo.jpg")
        requireContext().contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        file.path
    } ?: ""
    val type = form.root.findViewById<RadioButton>(form.meetingTypeGroup.checkedRadioButtonId)?.text?.toString()
    val date = listOf(viewModel.meetingDate.value, viewModel.meetingTime.value).filter { it.isNotEmpty() }.joinToString(" ")
    showLoadingSheet(true)
    viewModel.handleEvent(
        SubmitMeetingDetails(
            date, form.venueInput.text.toString(), form.villagesInput.text.toString(), type,
            form.participantsInput.text.toString(), imagePath,
            File(requireContext().cacheDir, "meeting_photo_marked.jpg").path,
        )
    )
}
