/*
 * Suspends the caller while the fragment's view lifecycle runs a LaunchLanguageJobsLambda each
 * time it reaches STARTED, and cancels that block whenever the lifecycle drops below STARTED.
 */
package app.dashboard.language

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import tech.jalviro.app.dashboard.presentation.fragment.language.SelectLanguageFragment

class LanguageLifecycleCollector(private val fragment: SelectLanguageFragment) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() {
            fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, LaunchLanguageJobsLambda(fragment, null) as suspend CoroutineScope.() -> Unit)
    }
}
