package errors

import alert.MessageDialog

/**
 * Error sheet of the supervisor-list screen: the app's [MessageDialog] ("message", "btnTxt",
 * "cancellable"; the button runs onButtonClick). Made by common.StringUtils.newErrorDialog.
 */
class ErrorDialogFragment : MessageDialog()
