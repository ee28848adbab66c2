package alert

import android.os.Bundle
import dialogs.BaseDialog

/**
 * Message sheet with one button labelled by the "btnTxt" argument. The button runs
 * [onButtonClick] with this dialog, or just dismisses when none is set.
 */
open class MessageDialog : BaseDialog() {

    @JvmField
    var onButtonClick: ((BaseDialog) -> Unit)? = null

    override val buttonText: String?
        get() = arguments?.getString("btnTxt") ?: getString(android.R.string.ok)

    override fun onButton() {
        onButtonClick?.invoke(this) ?: dismiss()
    }

    companion object {
        @JvmStatic
        fun newMessageDialog(args: Bundle): MessageDialog = MessageDialog().apply { arguments = args }
    }
}
