/*
 * Base binding that stores a ConstraintLayout container, a ShapeableImageView and a
 * MaterialTextView, and tracks no observable fields.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ImageTextBinding extends ViewDataBinding{
    public final ShapeableImageView imageView;

    public final MaterialTextView titleText;

    /**
     * Holds the constraintLayout argument. getRoot() still returns the view passed as root to
     * super.
     */
    public final ConstraintLayout root;

    public ImageTextBinding(Object bindingComponent, View root, ConstraintLayout constraintLayout, ShapeableImageView shapeableImageView, MaterialTextView textView) {
        super(bindingComponent, root, 0);

        this.root = constraintLayout;
        this.imageView = shapeableImageView;
        this.titleText = textView;

    }
}
