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
import kotlinx.coroutines.M_2
import kotlinx.coroutines.launch
import n2.a_2
import network.NetworkChecker
import repository.RepositoryHolder
import app.interaction.SchemeAttachViewModelBase
import util.support.b_2

class AddZalmeRoFragmentViewModel(
    private val repository: RepositoryHolder,
    private val dataStore: BannerDataHolder,
    private val locationHelper: ContextHolder,
    private val networkChecker: NetworkChecker,
    private val fusedLocationProviderClient: b_2,
    private val appSharedPreferences: SharedPreferences
) : SchemeAttachViewModelBase() {

    /**
     * Event types not listed here do nothing.
     */
    fun handleEvent(event: a_2) {
        when (event) {
            is SubmitEvent -> {
                viewModelScope.launch(M_2.b) {
                    // The record is stored first and synced only when a network is available;
                    // offline it is only stored.
                    repository.insertZalmeRo(
                        currentUserId = getCurrentUid()!!,
                        city = getCity(),
                        photoPath = event.imageUri!!,
                        resolver = event.contentResolver
                    )

                    if (networkChecker.isNetworkAvailable()) {
                        repository.syncSoakPits()
                    }
                }
            }
            is LocationEvent -> {
                viewModelScope.launch(M_2.b) {
                    fusedLocationProviderClient.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, null).addOnSuccessListener {
                        // A null fix stores nothing, so KEY_RECEIVED stays as it was.
                        if (it != null) {
                            // commit = true writes synchronously. Coordinates are kept as Float,
                            // about 7 significant digits, so a longitude near 91 is stored in
                            // steps of roughly 0.00001 degrees.
                            appSharedPreferences.requestingLocation.edit(commit = true) {
                                this.putFloat(KEY_LONGITUDE, it.longitude.toFloat())
                                this.putFloat(KEY_LATITUDE, it.latitude.toFloat())
                                this.putString(KEY_DATETIME, it.time.toFormattedDateTime())
                                this.putBoolean(KEY_RECEIVED, true)
                            }
                        }
                    }
                }
            }

            is InitEvent -> {
                viewModelScope.launch(M_2.b) {
                    dataStore launchSurface this@AddZalmeRoFragmentViewModel
                }
            }
        }
    }
}
