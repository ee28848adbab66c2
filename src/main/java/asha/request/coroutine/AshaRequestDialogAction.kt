package asha.request.coroutine

import androidx.fragment.app.DialogFragment

/**
 * Buttons of the onboarding dialogs: both close the dialog; DONE follows a sent request, whose
 * pending state is already on screen.
 */
enum class AshaRequestDialogAction : (DialogFragment) -> Unit {
    DISMISS,
    DONE;

    override fun invoke(dialog: DialogFragment) {
        dialog.dismiss()
    }
}
