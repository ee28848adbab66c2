/*
 * Builds a bottom sheet in code: a vertical layout with the "message" text and, only when
 * buttonText is non-null, a button wired to onButton. Subclasses change the label and the click
 * action by overriding those two members.
 */
package dialogs

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton

/**
 * Bottom sheet shared by the message, action and progress dialogs: a message line and, when
 * [buttonText] is given, one button. Arguments: "message", "cancellable".
 */
open class BaseDialog : BottomSheetDialogFragment() {

    open val buttonText: String? get() = null

    open fun onButton() {
        dismiss()
    }

    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // 24 dp in pixels, truncated by toInt; a density of 1.5 gives 36.
        val padding = (24 * resources.displayMetrics.density).toInt()
        val layout = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        val message = TextView(requireContext()).apply {
            id = android.R.id.message
            // With no arguments or no "message" key, the text stays empty.
            text = arguments?.getString("message")
        }
        layout.addView(message)
        buttonText?.let { label ->
            layout.addView(MaterialButton(requireContext()).apply {
                id = android.R.id.button1
                text = label
                setOnClickListener { onButton() }
            })
        }
        return layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // isCancelable changes only when the key is present; otherwise the fragment's default
        // stays.
        if (arguments?.containsKey("cancellable") == true) {
            isCancelable = requireArguments().getBoolean("cancellable")
        }
    }
}
