/*
 * Wraps a location result in a ZalmeRoLocationFlowFeedback event and hands it to the view model's
 * handleEvent.
 */
package app.zalmero

import app.gps.GpsEnabled
import app.zalmero.event.ZalmeRoLocationFlowFeedback
import tech.jalviro.app.dashboard.presentation.fragment.soak_pit.add_soak_pit.vm.AddZalmeRoFragmentViewModel

suspend fun AddZalmeRoFragmentViewModel.forwardResult(location: GpsEnabled) {
    handleEvent(ZalmeRoLocationFlowFeedback(location))
}
