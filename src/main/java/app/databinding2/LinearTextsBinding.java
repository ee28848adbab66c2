/*
 * Base binding that stores a LinearLayoutCompat container and two MaterialTextViews in constructor
 * order, and tracks no observable fields. LinearTextsItemBinding is its concrete form.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class LinearTextsBinding extends ViewDataBinding {
    /**
     * Holds the container argument. getRoot() returns the view passed as root.
     */
    public final LinearLayoutCompat container;
    public final MaterialTextView firstText;
    public final MaterialTextView secondText;

    public LinearTextsBinding(Object bindingComponent, View root, LinearLayoutCompat linearLayoutCompat, MaterialTextView textView, MaterialTextView textView1) {
        super(bindingComponent,root,0);
        this.container = linearLayoutCompat;
        this.firstText = textView;
        this.secondText = textView1;
    }
}
