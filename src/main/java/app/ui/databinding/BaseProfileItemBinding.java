/*
 * Holds four views of one item, a title, a subtitle, a button and a ShapeableImageView, set by
 * position through the constructor. It observes no local fields and has no inflate helper.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class BaseProfileItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final MaterialButton button;
    public final ShapeableImageView image;
    public final MaterialTextView subtitle;
    public final MaterialTextView title;

    /**
     * The order is title, subtitle, button, image, which differs from the declaration order of the
     * fields.
     */
    public BaseProfileItemBinding(Object obj, View view, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialButton materialButton, ShapeableImageView shapeableImageView) {
        super(obj, view, 0);
        this.title = materialTextView;
        this.subtitle = materialTextView2;
        this.button = materialButton;
        this.image = shapeableImageView;
    }
}
