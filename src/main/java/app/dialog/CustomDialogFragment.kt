package app.dialog

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import android.app.Dialog
import android.os.Bundle

open class CustomDialogFragment : BottomSheetDialogFragment() {

    /**
     * Final, so every subclass gets a BottomSheetDialog built with this fragment's theme.
     */
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }
}
