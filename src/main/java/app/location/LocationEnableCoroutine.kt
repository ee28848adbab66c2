/*
 * Turns a location settings check into a flow of GpsEnabled values. If the GPS provider is already
 * on, one GpsEnabled is sent at once. The settings client is then asked to check a default
 * location request with the dialog forced to show, but its success and failure handlers send
 * nothing, so no further value follows. The flow stays open until its collector cancels it.
 */
package app.location

import android.content.Context
import android.location.LocationManager
import app.gps.GpsEnabled
import app.helper.LocationHelper
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun LocationHelper.enableLocation(): Flow<GpsEnabled> = callbackFlow {
    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    val isLocationEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

    if (isLocationEnabled) {
        trySend(GpsEnabled())
    }

    val locationRequest = LocationRequest.create()

    LocationServices.getSettingsClient(context)
        .checkLocationSettings(
            LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest).setAlwaysShow(true).build()
        )
        .addOnSuccessListener { }.addOnFailureListener { e: Exception ->
            val apiException = e as ApiException
            when (apiException.statusCode) {
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                }

                LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                }

                else -> {
                }
            }
        }

    // Suspends until the collector cancels; the empty block means there is nothing to release.
    awaitClose { }
}
