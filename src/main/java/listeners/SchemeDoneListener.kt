package listeners

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import dialogs.BaseDialog

/**
 * A result sheet's button action on its screen. Kind 13 (a scheme attached): close the sheet and
 * go back from the attach screen to the schemes.
 */
class SchemeDoneListener(private val kind: Int, private val fragment: Fragment) : (BaseDialog) -> Unit {
    override fun invoke(dialog: BaseDialog) {
        dialog.dismiss()
        if (kind == 13) fragment.findNavController().navigateUp()
    }
}
