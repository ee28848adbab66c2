package tech.jalviro.app.dashboard.presentation.fragment.scheme.attach

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import app.fragment.SchemeAttachLifecycleCollector
import kotlinx.coroutines.launch
import tech.jalviro.app.dashboard.presentation.fragment.scheme.attach.vm.SchemeAttachFragmentViewModel

/**
 * While the attach screen's view lives: a scanned scheme is held as pending until the view is
 * started, then sent (with the progress sheet shown); each result is shown as the success or error
 * sheet (SchemeAttachLifecycleCollector).
 */
internal suspend fun SchemeAttachFragmentViewModel.collect(
    fragment: SchemeAttachFragment,
    getPendingScheme: () -> String?,
    clearPendingScheme: () -> Unit,
    setPendingScheme: (String) -> Unit,
) {
    fragment.onCodeScanned = { code ->
        setPendingScheme(code)
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            fragment.viewLifecycleOwner.withStarted {
                getPendingScheme()?.let { schemeId ->
                    clearPendingScheme()
                    fragment.showLoadingSheet(true)
                    attachScheme(schemeId)
                }
            }
        }
    }
    SchemeAttachLifecycleCollector(fragment)
}

/** Opens the scanner for the scheme's code once every permission of the screen is granted. */
internal fun SchemeAttachFragment.scanScheme() {
    if (permissions.values.all {
            ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
        }
    ) {
        scanCode()
    }
}
