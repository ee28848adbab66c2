package app.dialog

import M2.g_2
import M2.h_2
import android.app.Dialog
import android.os.Bundle

open class CustomDialogFragment : h_2() {

    /**
     * Final, so every subclass gets a g_2 built with this fragment's theme.
     */
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return g_2(requireContext(), theme)
    }
}
