package actions

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import dialogs.BaseDialog

/**
 * A result sheet's button action on its screen. Kind 9 (a saved form): close the sheet and go back
 * from the form.
 */
class FragmentAction(private val kind: Int, private val fragment: Fragment) : (BaseDialog) -> Unit {
    override fun invoke(dialog: BaseDialog) {
        dialog.dismiss()
        if (kind == 9) fragment.findNavController().navigateUp()
    }
}
