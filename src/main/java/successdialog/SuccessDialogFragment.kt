package successdialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Success dialog. Arguments: "message", "action_text" (button text) and "hide" (true: not
 * cancellable, it closes only through its button). The button runs [buttonAction] with this
 * dialog, or just dismisses it.
 */
class SuccessDialogFragment : DialogFragment() {

    @JvmField
    var buttonAction: ((SuccessDialogFragment) -> Any?)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = arguments ?: Bundle()
        isCancelable = !args.getBoolean("hide", false)
        return MaterialAlertDialogBuilder(requireContext())
            .setMessage(args.getString("message"))
            .setPositiveButton(args.getString("action_text") ?: "OK") { _, _ ->
                buttonAction?.invoke(this) ?: dismiss()
            }
            .create()
    }
}
