/*
 * Runs startAshaList each time the fragment's view reaches STARTED. It cancels that run when the
 * view falls below STARTED.
 */
package app.asha.list

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import tech.jalviro.app.dashboard.presentation.fragment.asha_list.AshaListFragment

internal suspend fun AshaListLifecycleCollector(fragment: AshaListFragment) {
    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        startAshaList(fragment)
    }
}
