/*
 * Shows an indeterminate progress bar in a dialog sheet while a request is in flight.
 */
package progress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import dialogs.BaseDialog

/**
 * Sheet with an indeterminate progress bar, shown while a request runs.
 */
class ProgressDialog : BaseDialog() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Converts 24 dp to pixels: at a density of 2.0 the padding is 48 px on each side.
        val padding = (24 * resources.displayMetrics.density).toInt()
        return ProgressBar(requireContext()).apply {
            id = android.R.id.progress
            isIndeterminate = true
            setPadding(padding, padding, padding, padding)
        }
    }
}
