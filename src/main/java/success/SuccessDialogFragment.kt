package success

import action.ActionDialog

/**
 * Success sheet of the supervisor-list screen: the app's [ActionDialog] ("message", "action_text";
 * the button runs onAction).
 */
class SuccessDialogFragment : ActionDialog()
