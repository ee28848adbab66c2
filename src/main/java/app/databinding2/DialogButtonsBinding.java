/*
 * Abstract base exposing a button dialog layout's views: two LinearLayoutCompat containers, a
 * negative and a positive MaterialButton, and a MaterialTextView, all stored once by the
 * constructor. HorizontalInfoListBinding extends it and supplies the views from its mapped slots.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class DialogButtonsBinding extends ViewDataBinding {
    public static final int ZERO;

    public final LinearLayoutCompat buttonContainer;

    public final LinearLayoutCompat buttonsLayout;

    public final MaterialButton negativeButton;

    public final MaterialButton positiveButton;

    public final MaterialTextView textView1;

    static {
        ZERO = 0;
    }

    public DialogButtonsBinding(Object _bindingComponent, View _root,
            LinearLayoutCompat buttonContainer, MaterialButton negativeButton,
            MaterialButton positiveButton, LinearLayoutCompat buttonsLayout,
            MaterialTextView textView1) {
        // A local field count of 0 is passed, unlike the 4 in ActionCardsBaseBinding.
        super(_bindingComponent, _root, 0);
        this.buttonContainer = buttonContainer;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.buttonsLayout = buttonsLayout;
        this.textView1 = textView1;
    }
}
