package app.launcher

/** Messages of failed page loads for the list screens. */
object ActivityLauncher {
    @JvmStatic
    fun errorMessage(error: Throwable): String = errors.errorMessage(error)
}
