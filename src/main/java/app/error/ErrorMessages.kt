package app.error

import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Message shown to the user for a failed request or step. Network failures get a fixed text,
 * anything else its own message.
 */
fun Throwable.toErrorMessage(): String = when (this) {
    is UnknownHostException, is ConnectException ->
        "Unable to reach the server. Check your internet connection and try again."
    is SocketTimeoutException -> "The server took too long to respond. Please try again."
    is IOException -> message ?: "Network error. Please try again."
    else -> message ?: "Something went wrong ! Please try again after some time."
}
