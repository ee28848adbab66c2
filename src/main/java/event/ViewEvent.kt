package event

import gps.GpsResult

/** A location-settings outcome handed to the screen once; handled marks it as shown. */
class ViewEvent(exception: Exception?) : GpsResult(exception) {
    @JvmField
    var handled: Boolean = false
}
