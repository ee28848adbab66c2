/*
 * Dialog fragment whose view is an inflated error/retry binding tied to the view lifecycle, with a
 * loading switch that blocks user dismissal.
 */
package app.dashboard.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.dialog.CustomDialogFragment
import app.ui.binding.BaseErrorBinding as FragmentRetryBinding

class LayoutBindingFragment : CustomDialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        return FragmentRetryBinding.inflate(inflater, container, false).apply {
            // Using the view's lifecycle owner makes lifecycle-aware layout bindings stop with the
            // view, not the fragment.
            lifecycleOwner = viewLifecycleOwner
        }.root
    }

    /** While loading, the sheet cannot be dismissed by the user. */
    fun setLoading(loading: Boolean) {
        isCancelable = !loading
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
