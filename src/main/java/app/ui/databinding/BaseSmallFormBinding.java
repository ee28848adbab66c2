/*
 * Declares the views of a one-field form: a button, a TextInputEditText, its TextInputLayout and
 * two MaterialTextViews, plus an inflate helper built on DataBindingUtil. SmallFormBinding
 * supplies the views by position. The fields are final, so they stay tied to the views found at
 * construction.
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

public abstract class BaseSmallFormBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final MaterialButton button;
    public final TextInputEditText editText;
    public final TextInputLayout inputLayout;
    public final MaterialTextView titleText;
    public final MaterialTextView titleText2;

    /**
     * Parameter order is button, input, inputLayout, label1, label2; SmallFormBinding
     * passes slots 3, 2, 1, 5, 4 in that order.
     */
    public BaseSmallFormBinding(Object obj, View view, MaterialButton materialButton, TextInputEditText textInputEditText, TextInputLayout textInputLayout, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        // No local fields are observed here; any per-pass work happens in
        // SmallFormBinding.executeBindings.
        super(obj, view, 0);
        this.button = materialButton;
        this.editText = textInputEditText;
        this.inputLayout = textInputLayout;
        this.titleText = materialTextView;
        this.titleText2 = materialTextView2;
    }

    /**
     * Returns the binding created for the inflated layout, added to root when attachToRoot is
     * true.
     */
    public static BaseSmallFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.login_id_fragment, root, attachToRoot);
    }
}
