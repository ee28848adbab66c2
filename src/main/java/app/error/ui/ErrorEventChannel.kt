package app.error.ui

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import tech.jalviro.app.datamodel.local.model.ui_error.UIErrorModel

/**
 * Base of the list screens' view models: error states of the list and results of background work
 * go to the screen through [events]. Only the latest value waits for a receiver, so a sender never
 * blocks on a screen that does not read them.
 */
open class ErrorEventChannel : ViewModel() {
    val events = Channel<Any>(Channel.CONFLATED)

    suspend fun send(value: Any) = events.send(value)

    suspend fun setUiError(error: UIErrorModel) = showError(error)
}
