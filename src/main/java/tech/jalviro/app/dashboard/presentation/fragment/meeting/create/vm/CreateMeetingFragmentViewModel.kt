package tech.jalviro.app.dashboard.presentation.fragment.meeting.create.vm

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import app.analytics.ContextHolder
import app.interaction.SchemeAttachViewModelBase
import app.meeting.SubmitMeetingDetails
import appcontext.ContextModule
import banner.BannerDataHolder
import com.google.android.gms.location.FusedLocationProviderClient
import createmeeting.MeetingCreateTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The create-meeting form: keeps the picked date and time, and submits a filled form (GPS fix,
 * watermarked photo uploaded with POST v1/uploads, then POST v1/meetings). Results and location
 * statuses go to the screen through [events].
 */
class CreateMeetingFragmentViewModel(
    val apiService: ContextModule,
    val uploadFileUseCase: ContextHolder,
    val createMeetingUseCase: BannerDataHolder,
    val fusedLocationProviderClient: FusedLocationProviderClient,
    val appSharedPreferences: SharedPreferences,
) : SchemeAttachViewModelBase() {

    /** The picked day, yyyy-MM-dd, empty until one is picked. */
    val meetingDate = MutableStateFlow("")

    /** The picked time, HH:mm, empty until one is picked. */
    val meetingTime = MutableStateFlow("")

    /** A filled form is submitted; other events change nothing here. */
    fun handleEvent(event: Any) {
        if (event is SubmitMeetingDetails) {
            viewModelScope.launch(Dispatchers.IO) { MeetingCreateTask(this@CreateMeetingFragmentViewModel, event)() }
        }
    }

    suspend fun sendEvent(event: Any) {
        events.emit(event)
    }

    /** The date picker's selection, UTC milliseconds of the picked day. */
    fun dateChange(selection: Long) {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        meetingDate.value = format.format(Date(selection))
    }

    fun timeChange(hour: Int, minute: Int) {
        meetingTime.value = String.format(Locale.US, "%02d:%02d", hour, minute)
    }
}
