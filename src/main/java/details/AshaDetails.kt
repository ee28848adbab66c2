/*
 * Handles the verify and reject buttons of the ASHA details screen and shows their outcomes. A
 * click puts up a non-cancelable progress sheet and sends a verify or reject event for the worker
 * id from the screen's arguments. While the view is STARTED, the collector takes each ActionResult
 * from the view model's events and closes that sheet. On failure it shows a message dialog; on
 * success it shows a dialog whose button closes it and pops the screen. fragment.progressDialog is
 * the state the click and the result share.
 */
package details

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import action.ActionDialog
import alert.MessageDialog
import app.asha.details.JaldaZaFragmentArgs
import app.asha.details.event.RejectAshaEvent
import app.asha.details.event.VerifyAshaEvent
import app.asha.details.state.ActionResult
import app.asha.details.state.VerifyResult
import progress.ProgressDialog
import tech.jalviro.app.R
import tech.jalviro.app.dashboard.presentation.fragment.asha_details.JaldaZaFragment
import tech.jalviro.app.dashboard.presentation.fragment.asha_details.vm.JaldaZaFragmentViewModel
import tech.jalviro.app.datamodel.remote.model.common.ResponseModel

/**
 * A button of the ASHA-worker details: [actionId] 0 verifies the worker, any other value rejects
 * her. A progress sheet stays up until the result arrives (app/asha/details/AshaActionClickListener
 * of the first commit).
 */
class AshaActionClickListener(private val fragment: JaldaZaFragment, private val actionId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Closes any sheet left over from an earlier click, so the fragment only keeps a reference
        // to the newest one.
        fragment.progressDialog?.dismiss()
        val progress = ProgressDialog()
        progress.arguments = bundleOf()
        // The sheet cannot be dismissed by the user. Only showResult closes it.
        progress.isCancelable = false
        progress.show(fragment.childFragmentManager, "")
        fragment.progressDialog = progress
        // The provider is scoped to the fragment, so this returns the view model instance the
        // collector is listening to.
        val viewModel = ViewModelProvider(fragment)[JaldaZaFragmentViewModel::class.java]
        // The worker id comes from the screen's navigation arguments. requireArguments throws if
        // the fragment was opened without them.
        val ashaId = JaldaZaFragmentArgs.fromBundle(fragment.requireArguments()).ashaListModel.id
        viewModel.handle(if (actionId == 0) VerifyAshaEvent(ashaId) else RejectAshaEvent(ashaId))
    }
}

/**
 * While the details are STARTED, each decision result closes the progress sheet and shows an
 * error dialog, or a success dialog whose button leaves the screen (ActionResultCollector).
 */
suspend fun JaldaZaFragmentViewModel.ashaDetailsLifecycleCollector(fragment: JaldaZaFragment) {
    // Collection starts each time the view reaches STARTED and is cancelled when it drops below,
    // so no dialog is shown while the view is stopped.
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        events.collect { result -> if (result is ActionResult) showResult(fragment, result) }
    }
}

private fun showResult(fragment: JaldaZaFragment, result: ActionResult) {
    fragment.progressDialog?.dismiss()
    val done = fragment.getString(R.string.staticDoneButton)
    if (result.resource.isFailed()) {
        val body = result.resource.data as? ResponseModel<*>
        // The message is the first non-null of: the response body's errorsResponse message, the
        // body's own message, the resource's message, and finally the generic error string.
        val message = body?.errorsResponse?.message ?: body?.message ?: result.resource.message
            ?: fragment.getString(R.string.staticErrorMessage)
        val dialog = MessageDialog.newMessageDialog(bundleOf("message" to message, "btnTxt" to done, "cancellable" to false))
        // The button only closes the error dialog. The user stays on the details screen and can
        // try again.
        dialog.onButtonClick = { it.dismiss() }
        dialog.show(fragment.childFragmentManager, "")
        return
    }
    // VerifyResult picks the verify success text, and any other successful ActionResult picks the
    // reject text.
    val success = if (result is VerifyResult) R.string.ashaDetailsFragmentVerifySuccessMsg else R.string.ashaDetailsFragmentRejectSuccessMsg
    val dialog = ActionDialog()
    dialog.arguments = bundleOf("message" to fragment.getString(success), "action_text" to done)
    // Dismisses the dialog first, then pops the details screen off the back stack.
    dialog.onAction = {
        it.dismiss()
        fragment.findNavController().popBackStack()
    }
    dialog.show(fragment.childFragmentManager, "")
}
