package dialogs

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * A two-button alert; both buttons report to [onClick] with their DialogInterface.BUTTON_* code.
 */
fun Context.alertDialog(
    title: String,
    message: String,
    positiveLabel: String,
    negativeLabel: String,
    cancelable: Boolean,
    canceledOnTouchOutside: Boolean,
    onClick: (DialogInterface, Int) -> Unit,
): AlertDialog =
    AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveLabel) { dialog, which -> onClick(dialog, which) }
        .setNegativeButton(negativeLabel) { dialog, which -> onClick(dialog, which) }
        .setCancelable(cancelable)
        .create()
        .apply { setCanceledOnTouchOutside(canceledOnTouchOutside) }
