/*
 * Declares a two-field form: a button, two TextInputEditText and TextInputLayout pairs, and three
 * MaterialTextViews, all filled by position in the constructor. There is no inflate helper, so an
 * instance comes from a subclass constructed on a view that is already inflated.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class BaseFormBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final MaterialButton button;
    public final TextInputEditText firstInput;
    public final TextInputLayout firstLayout;
    public final MaterialTextView firstTitleText;
    public final TextInputEditText secondInput;
    public final TextInputLayout secondLayout;
    public final MaterialTextView secondTitleText;
    public final MaterialTextView titleText;

    /**
     * Parameter order is button, first input, first layout, second input, second layout, then the
     * texts for titleText, firstTitleText and secondTitleText. FormBinding passes slots 8, 6, 1,
     * 7, 2, 10, 9, 4.
     */
    public BaseFormBinding(Object obj, View view, MaterialButton materialButton, TextInputEditText textInputEditText, TextInputLayout textInputLayout, TextInputEditText textInputEditText2, TextInputLayout textInputLayout2, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3) {
        super(obj, view, 0);
        this.button = materialButton;
        this.firstInput = textInputEditText;
        this.firstLayout = textInputLayout;
        this.secondInput = textInputEditText2;
        this.secondLayout = textInputLayout2;
        this.titleText = materialTextView;
        this.firstTitleText = materialTextView2;
        this.secondTitleText = materialTextView3;
    }
}
