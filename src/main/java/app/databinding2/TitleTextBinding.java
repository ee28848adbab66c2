/*
 * Holds the single title text view of a card layout and reserves no observable-field slots;
 * TitleTextBindingImpl supplies the view from slot 1.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TitleTextBinding extends ViewDataBinding {
    public final MaterialTextView titleText;

    public TitleTextBinding(Object _bindingComponent, View _root, MaterialTextView titleText) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
    }
}
