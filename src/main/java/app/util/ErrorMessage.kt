package app.util

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * The text a failed call shows for this exception: a plain sentence for lost connectivity and
 * time-outs, otherwise the exception's own message, or a general one when it has none.
 */
fun Throwable.errorMessage(): String = when (this) {
    is UnknownHostException, is ConnectException ->
        "No internet connection ! Please check your connection and try again."
    is SocketTimeoutException -> "The server took too long to respond ! Please try again."
    else -> message ?: "Something went wrong ! Please try again after some time."
}
