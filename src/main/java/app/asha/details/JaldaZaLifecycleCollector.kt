/*
 * Repeats an empty block each time the view lifecycle reaches STARTED, suspending until that
 * lifecycle is destroyed.
 */
package app.asha.details

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import tech.jalviro.app.dashboard.presentation.fragment.asha_details.JaldaZaFragment

suspend fun JaldaZaFragment.collectLifecycle() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
    }
}
