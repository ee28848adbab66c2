package dialogs

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

/**
 * Builds (does not show) a two-button confirm dialog. [onResult] runs with true when the positive
 * button is pressed; the negative button only closes the dialog.
 */
fun createAlertDialog(
    context: Fragment,
    title: String,
    msg: String,
    positive: String,
    negative: String,
    cancelable: Boolean,
    onResult: (Boolean) -> Unit,
): AlertDialog =
    AlertDialog.Builder(context.requireContext())
        .setTitle(title)
        .setMessage(msg)
        .setCancelable(cancelable)
        .setPositiveButton(positive) { dialog, _ ->
            dialog.dismiss()
            onResult(true)
        }
        .setNegativeButton(negative) { dialog, _ -> dialog.dismiss() }
        .create()
