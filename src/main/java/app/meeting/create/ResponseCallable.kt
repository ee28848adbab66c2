package app.meeting.create

import dialogs.BaseDialog

/** The failed-submission sheet's button: closes the sheet and leaves the form as it is. */
object ResponseCallable : (BaseDialog) -> Unit {
    override fun invoke(dialog: BaseDialog) = dialog.dismiss()
}
