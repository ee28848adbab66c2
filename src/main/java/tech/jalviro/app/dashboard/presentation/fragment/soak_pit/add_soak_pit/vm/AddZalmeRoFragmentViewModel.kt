/*
 * Handles the add-soak-pit form's events. InitEvent emits the scheme list into events.
 * LocationEvent fetches a high-accuracy fix and stores it in the requestingLocation preferences.
 * SubmitEvent stamps the form with the worker's id, district and stored fix, builds a photo
 * watermark, queues both with ZalmeRoQueue and, when online, syncs and emits any refusal of the
 * last submission. A fix reaches a submission only if a LocationEvent stored one earlier.
 * submittedJob links each submit to the refusal lookup.
 */
package tech.jalviro.app.dashboard.presentation.fragment.soak_pit.add_soak_pit.vm

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.viewModelScope
import banner.BannerDataHolder
import com.google.android.gms.location.Priority
import events.InitEvent
import events.LocationEvent
import events.SubmitEvent
import app.analytics.ContextHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import events.ZalmeRoEvent as a_2
import network.NetworkChecker
import network.isNetworkAvailable
import android.content.ContentResolver
import android.net.Uri
import org.json.JSONObject
import android.graphics.Typeface
import java.text.DateFormat
import java.util.Date
import watermark.TextWatermark
import watermark.WatermarkConfig
import watermark.WatermarkItem
import repository.RepositoryHolder
import app.interaction.SchemeAttachViewModelBase
import com.google.android.gms.location.FusedLocationProviderClient as b_2

class AddZalmeRoFragmentViewModel(
    private val repository: RepositoryHolder,
    private val dataStore: BannerDataHolder,
    private val locationHelper: ContextHolder,
    private val networkChecker: NetworkChecker,
    private val fusedLocationProviderClient: b_2,
    private val appSharedPreferences: SharedPreferences
) : SchemeAttachViewModelBase() {

    /** The signed-in ASHA worker's id, from the stored user. */
    private fun getCurrentUid(): String? = storedUser()?.optString("asha_id")

    /** The signed-in ASHA worker's district. */
    private fun getCity(): String? = storedUser()?.optString("district")

    /**
     * Parses the stored "user" JSON on every call; null when nothing is stored. optString in the
     * callers gives "" for a missing key, not null.
     */
    private fun storedUser(): JSONObject? =
        appSharedPreferences.getString("user", null)?.let { JSONObject(it) }

    /**
     * Stores the soak pit for the delayed uploader: the form with the ASHA worker, the district
     * and the last GPS fix, and the photo with its watermark.
     */
    private suspend fun RepositoryHolder.insertZalmeRo(
        currentUserId: String, city: String?, photoPath: Uri, resolver: ContentResolver, form: JSONObject,
    ) {
        // Writes into the form object carried by the event.
        form.put("asha_id", currentUserId)
        form.put("city", city)
        val location = appSharedPreferences.requestingLocation
        // Without a recorded fix, no latitude or longitude is added, and the watermark's
        // coordinate line reads just "/" because optString returns "".
        if (location.getBoolean(KEY_RECEIVED, false)) {
            // Stored as Float, so the saved fix has about seven significant digits, fewer than the
            // device's Double.
            form.put("latitude", location.getFloat(KEY_LATITUDE, 0f).toString())
            form.put("longitude", location.getFloat(KEY_LONGITUDE, 0f).toString())
        }
        // The photo's watermark: who added it, the fix and the date.
        val typeface = Typeface.create("geist", Typeface.NORMAL) ?: Typeface.DEFAULT
        val watermark = WatermarkConfig(
            arrayListOf<WatermarkItem>(
                TextWatermark("Added by- ${appSharedPreferences.getString("user_name", "")}", typeface),
                TextWatermark("${form.optString("latitude")}/${form.optString("longitude")}", typeface),
                TextWatermark(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM).format(Date()), typeface),
            )
        )
        // Keeps the id returned for this submission; each submit replaces the previous one.
        submittedJob = ZalmeRoQueue.insert(networkChecker.context, photoPath, resolver, form, watermark)
    }

    /** The job of the soak pit submitted last. */
    private var submittedJob: String? = null

    /**
     * Hands the stored soak pits to the delayed uploader's worker; when the server refuses the one
     * submitted last with field errors, they go to the form.
     */
    private suspend fun RepositoryHolder.syncSoakPits() {
        ZalmeRoQueue.sync(networkChecker.context)
        // The refusal is looked up only for the last submission, and only a non-null result is
        // emitted to the form.
        submittedJob?.let { ZalmeRoQueue.refusal(networkChecker.context, it) }?.let { events.emit(it) }
    }

    /** The form's start: its schemes, for the scheme field. */
    private suspend infix fun BannerDataHolder.launchSurface(viewModel: AddZalmeRoFragmentViewModel) =
        viewModel.events.emit((viewModel.repository.repository as app.network.errors.SchemeRepository).getSchemes())

    fun handleEvent(event: a_2) {
        when (event) {
            is SubmitEvent -> {
                viewModelScope.launch(Dispatchers.IO) {
                    repository.insertZalmeRo(
                        currentUserId = getCurrentUid()!!,
                        city = getCity(),
                        photoPath = event.imageUri ?: return@launch,
                        resolver = event.contentResolver,
                        form = event.form
                    )

                    // When offline, the submission stays in the queue; a sync runs only if the
                    // network is up at submit time.
                    if (networkChecker.isNetworkAvailable()) {
                        repository.syncSoakPits()
                    }
                }
            }
            is LocationEvent -> {
                viewModelScope.launch(Dispatchers.IO) {
                    // The result comes through the Task listener; a null location stores nothing
                    // and leaves any earlier fix in place.
                    fusedLocationProviderClient.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, null).addOnSuccessListener {
                        if (it != null) {
                            // commit = true writes synchronously, so a submit that follows reads
                            // the new values.
                            appSharedPreferences.requestingLocation.edit(commit = true) {
                                this.putFloat(KEY_LONGITUDE, it.longitude.toFloat())
                                this.putFloat(KEY_LATITUDE, it.latitude.toFloat())
                                this.putString(KEY_DATETIME, it.time.toFormattedDateTime())
                                // Set last; submit uses the coordinates only when this flag is
                                // true.
                                this.putBoolean(KEY_RECEIVED, true)
                            }
                        }
                    }
                }
            }

            is InitEvent -> {
                viewModelScope.launch(Dispatchers.IO) {
                    // Emits the scheme list that fills the form's drop-down.
                    dataStore launchSurface this@AddZalmeRoFragmentViewModel
                }
            }
        }
    }
}
