package app.interaction

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Base of the screens' view models: results of their background work are emitted on [events]
 * (see [ActionCoroutine]) and collected by the screen.
 */
open class SchemeAttachViewModelBase : ViewModel() {
    val events = MutableSharedFlow<Any>()
}
