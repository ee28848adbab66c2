package tech.jalviro.jjm.nhm.presentation.routing.activity

import androidx.lifecycle.ViewModel
import app.routing.RouteCheckCoroutine
import kotlinx.coroutines.coroutineScope

/**
 * Start-up logic of the routing screen.
 */
class RoutingActivityViewModel : ViewModel() {

    /**
     * Asks Play whether an update is due; the answer's listeners (app.routing.UpdateInfoListener)
     * start the update flow or route on to the first screen.
     */
    suspend fun route(activity: RoutingActivity) {
        coroutineScope {
            RouteCheckCoroutine(activity, null).invoke(this, null)
        }
    }
}
