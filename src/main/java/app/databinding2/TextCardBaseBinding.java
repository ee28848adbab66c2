/*
 * Abstract base holding a card's ShapeableImageView and its title, subtitle and price
 * MaterialTextViews, stored once by the constructor. MaterialCardTextBinding supplies them from
 * its slots.
 */
package app.databinding2;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextCardBaseBinding extends ViewDataBinding {
    public static final int ZERO;

    public final ShapeableImageView imageView;

    public final MaterialTextView priceView;

    public final MaterialTextView subtitleView;

    public final MaterialTextView titleView;

    static {
        ZERO = 0;
    }

    /**
     * Unlike the other bases, this constructor takes the view first and the binding component
     * last. It passes both on to ViewDataBinding with zero local fields.
     */
    public TextCardBaseBinding(View view, ShapeableImageView shapeableImageView, MaterialTextView titleView, MaterialTextView subtitleView, MaterialTextView priceView, Object bindingComponent) {
        super(bindingComponent, view, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.imageView = shapeableImageView;
        this.priceView = priceView;
    }
}
