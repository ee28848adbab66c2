/*
 * Gives typed access to a frame and the image inside it. Both fields are final and set by the
 * subclass constructor, and the base is told there are no observed fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ImageCardBinding extends ViewDataBinding {
   public static final int DEFAULT_FLAGS = 0;
   public final FrameLayout frame;
   public final ShapeableImageView image;

   public ImageCardBinding(
      final Object o,
      final View view,
      final FrameLayout frame,
      final ShapeableImageView image
   ) {
      super(o, view, 0);
      this.frame = frame;
      this.image = image;
   }
}
