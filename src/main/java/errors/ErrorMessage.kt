package errors

import app.util.errorMessage as messageOf

/** The message shown for a failure, as for every other request of the app. */
fun errorMessage(e: Throwable): String = e.messageOf()
