/*
 * Declares the views of a single-input form: an edit text, its TextInputLayout, three
 * MaterialTextViews and a button, plus a DataBindingUtil inflate helper. Subclasses supply the
 * views by position through the constructor, which stores each one in a final field.
 */
package app.ui.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import tech.jalviro.jjm.nhm.R;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class BaseDetailFormBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final MaterialButton button;
    public final TextInputEditText editText;
    public final TextInputLayout inputLayout;
    public final MaterialTextView titleTex3;
    public final MaterialTextView titleText;
    public final MaterialTextView titleText2;

    /**
     * Parameters come in order input, inputLayout, label1, titleText2, label2, button;
     * DetailFormBinding passes slots 3, 2, 1, 6, 5, 4.
     */
    public BaseDetailFormBinding(Object obj, View view, TextInputEditText textInputEditText, TextInputLayout textInputLayout, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialButton materialButton) {
        // Zero local fields are declared, so no observable is tracked for this layout.
        super(obj, view, 0);
        this.editText = textInputEditText;
        this.inputLayout = textInputLayout;
        this.titleText = materialTextView;
        this.titleText2 = materialTextView2;
        // The fifth argument goes to titleTex3, even though titleText2 is declared next to
        // titleText. Callers must pass views in parameter order, not field order.
        this.titleTex3 = materialTextView3;
        this.button = materialButton;
    }

    public static BaseDetailFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.otp_validate_fragment, root, attachToRoot);
    }
}
