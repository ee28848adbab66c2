package dialog

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

/**
 * The screen's two-button confirm dialog (built, not shown); [onPositive] runs after the positive
 * button closes it.
 */
fun Fragment.createAlertDialog(
    title: String,
    msg: String,
    positive: String,
    negative: String,
    cancelable: Boolean,
    onPositive: () -> Unit,
): AlertDialog = dialogs.createAlertDialog(this, title, msg, positive, negative, cancelable) { if (it) onPositive() }
