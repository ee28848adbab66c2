package tech.jalviro.app.dashboard.presentation.fragment.soak_pit.add_soak_pit.vm

import android.content.SharedPreferences
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Keys of the last GPS fix, kept for the next soak pit. */
const val KEY_LONGITUDE = "location_longitude"
const val KEY_LATITUDE = "location_latitude"
const val KEY_DATETIME = "location_datetime"
const val KEY_RECEIVED = "location_received"

/** The preferences the last GPS fix is kept in: the app's own. */
val SharedPreferences.requestingLocation: SharedPreferences
    get() = this

/** A fix's time (epoch milliseconds) as yyyy-MM-dd HH:mm:ss. */
fun Long.toFormattedDateTime(): String =
    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(this))
