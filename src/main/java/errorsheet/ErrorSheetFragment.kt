package errorsheet

import dialogs.BaseDialog

/**
 * Error sheet: the "message" argument and an OK button, which runs [callback] with this sheet or
 * just closes it when none is set. "cancellable" says whether it may be dismissed otherwise.
 */
class ErrorSheetFragment : BaseDialog() {

    @JvmField
    var callback: ((BaseDialog) -> Unit)? = null

    override val buttonText: String?
        get() = getString(android.R.string.ok)

    override fun onButton() {
        callback?.invoke(this) ?: dismiss()
    }
}
