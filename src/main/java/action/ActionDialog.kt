package action

import dialogs.BaseDialog

/**
 * Success sheet: the message and one button labelled by the "action_text" argument, which runs
 * [onAction] with this dialog. It cannot be dismissed any other way.
 */
open class ActionDialog : BaseDialog() {

    @JvmField
    var onAction: ((BaseDialog) -> Unit)? = null

    init {
        isCancelable = false
    }

    override val buttonText: String?
        get() = arguments?.getString("action_text") ?: getString(android.R.string.ok)

    override fun onButton() {
        onAction?.invoke(this) ?: dismiss()
    }
}
