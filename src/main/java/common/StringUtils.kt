@file:JvmName("StringUtils")

package common

import android.os.Bundle
import errors.ErrorDialogFragment

/** Appends [value] and then [suffix] to [builder] and returns the whole text (as in a data class's toString). */
fun buildString(builder: StringBuilder, value: String?, suffix: String): String =
    builder.append(value).append(suffix).toString()

/** An error sheet with these arguments ("message", "btnTxt", "cancellable"). */
fun newErrorDialog(args: Bundle): ErrorDialogFragment = ErrorDialogFragment().apply { arguments = args }
