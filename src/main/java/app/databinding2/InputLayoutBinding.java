/*
 * Base binding that keeps the single TextInputLayout a subclass finds, and tracks no observable
 * fields. FormInputBinding supplies it from slot 1.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class InputLayoutBinding extends ViewDataBinding {
    public final TextInputLayout inputLayout;

    public InputLayoutBinding(Object obj, View view, TextInputLayout textInputLayout) {
        super(obj, view, 0);
        this.inputLayout = textInputLayout;
    }
}
