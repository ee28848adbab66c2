/*
 * Runs a StatusLoadCoroutine each time the view lifecycle reaches STARTED and cancels it below.
 */
package app.asha.list

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun AshaListVerifiedFragment.repeatStatusLoad() {
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(
        Lifecycle.State.STARTED,
        StatusLoadCoroutine(
            ashaListFragment = this
        )
    )
}
