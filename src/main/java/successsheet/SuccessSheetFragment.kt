package successsheet

import dialogs.BaseDialog

/**
 * Success sheet: the "message" argument and one button labelled by "action_text", which runs
 * [listener] with this sheet. It cannot be dismissed any other way.
 */
class SuccessSheetFragment : BaseDialog() {

    @JvmField
    var listener: ((BaseDialog) -> Unit)? = null

    init {
        isCancelable = false
    }

    override val buttonText: String?
        get() = arguments?.getString("action_text") ?: getString(android.R.string.ok)

    override fun onButton() {
        listener?.invoke(this) ?: dismiss()
    }
}
