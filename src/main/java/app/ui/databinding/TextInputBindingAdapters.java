package app.ui.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding adapter the form bindings apply to each of their input layouts when first bound.
 */
public final class TextInputBindingAdapters {

    /**
     * Clears the error shown under the layout as soon as the user edits its text, so a message from
     * the last submit does not stay on a corrected field.
     */
    public static void clearErrorOnEdit(final TextInputLayout layout) {
        EditText editText = layout.getEditText();
        if (editText == null) {
            return;
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (layout.getError() != null) {
                    layout.setError(null);
                }
            }
        });
    }

    private TextInputBindingAdapters() {
    }
}
