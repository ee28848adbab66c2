/*
 * Collects enableLocation and forwards each GpsEnabled to forwardResult, cancelling an unfinished
 * forward when a newer value arrives.
 */
package app.zalmero

import app.location.enableLocation
import kotlinx.coroutines.flow.collectLatest
import tech.jalviro.app.dashboard.presentation.fragment.soak_pit.add_soak_pit.vm.AddZalmeRoFragmentViewModel

suspend fun AddZalmeRoFragmentViewModel.loadLocationFlow() {
    locationHelper.enableLocation().collectLatest(this::forwardResult)
}
