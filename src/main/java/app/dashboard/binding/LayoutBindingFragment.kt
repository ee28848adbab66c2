package app.dashboard.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.dialog.CustomDialogFragment
import app.ui.binding.FragmentRetryBinding

class LayoutBindingFragment : CustomDialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View {
        return FragmentRetryBinding.inflate(inflater, container, false).apply {
            // With the view lifecycle as owner, LiveData bindings in the layout update while the
            // view lives and stop with it.
            lifecycleOwner = viewLifecycleOwner
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
