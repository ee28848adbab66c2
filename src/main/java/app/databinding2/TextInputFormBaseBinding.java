/*
 * Abstract base exposing a form's six TextInputLayouts (name, email, password, phone, address and
 * city) and an included ListContainerBinding named errorView. The constructor stores each in a
 * final field, and TextInputFormBinding supplies them from its mapped slots.
 */
package app.databinding2;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.ListContainerBinding;

public abstract class TextInputFormBaseBinding extends ViewDataBinding {
    public final TextInputLayout addressLayout;

    public final TextInputLayout cityLayout;

    public final TextInputLayout emailLayout;

    /**
     * This is a nested binding, not a view. The subclass forwards its invalidate and execute calls
     * to it.
     */
    public final ListContainerBinding errorView;

    public final TextInputLayout nameLayout;

    public final TextInputLayout passwordLayout;

    public final TextInputLayout phoneLayout;

    public TextInputFormBaseBinding(Object _bindingComponent, View _root,
            TextInputLayout cityLayout, TextInputLayout addressLayout, ListContainerBinding errorView,
            TextInputLayout emailLayout, TextInputLayout passwordLayout, TextInputLayout phoneLayout, TextInputLayout nameLayout) {
        // One local field is passed to ViewDataBinding.
        super(_bindingComponent, _root, 1);
        this.cityLayout = cityLayout;
        this.addressLayout = addressLayout;
        this.errorView = errorView;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.phoneLayout = phoneLayout;
        this.nameLayout = nameLayout;
    }
}
