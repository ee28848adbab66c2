package alerts

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Message dialog with one button. Arguments: "message", "btnTxt" (button text, default "OK") and
 * "cancellable" (default true). The button runs [buttonClickListener] with this dialog, or just
 * dismisses it when none is set.
 */
class AlertDialogFragment : DialogFragment() {

    @JvmField
    var buttonClickListener: ((AlertDialogFragment) -> Any?)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = arguments ?: Bundle()
        isCancelable = args.getBoolean("cancellable", true)
        return MaterialAlertDialogBuilder(requireContext())
            .setMessage(args.getString("message"))
            .setPositiveButton(args.getString("btnTxt") ?: "OK") { _, _ ->
                buttonClickListener?.invoke(this) ?: dismiss()
            }
            .create()
    }

    companion object {
        @JvmStatic
        fun newInstance(arguments: Bundle): AlertDialogFragment =
            AlertDialogFragment().apply { this.arguments = arguments }
    }
}
