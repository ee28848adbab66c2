package gps

/**
 * The outcome of asking for the device's location settings: exception is set when they are off;
 * a resolvable one carries the dialog that turns them on.
 */
open class GpsResult(val exception: Exception?)
