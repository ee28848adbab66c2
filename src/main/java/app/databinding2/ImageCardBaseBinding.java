/*
 * Abstract base that holds an image card's ShapeableImageView and its title and subtitle
 * MaterialTextViews, stored once by the constructor for ImageCardBinding to supply from its slots.
 */
package app.databinding2;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBaseBinding extends ViewDataBinding {
    public final ShapeableImageView imageView;

    public final MaterialTextView subtitleView;

    public final MaterialTextView titleView;

    public ImageCardBaseBinding(Object _bindingComponent, View _root, MaterialTextView titleView,
            ShapeableImageView imageView, MaterialTextView subtitleView) {
        // No local fields are tracked.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.imageView = imageView;
        this.subtitleView = subtitleView;
    }
}
