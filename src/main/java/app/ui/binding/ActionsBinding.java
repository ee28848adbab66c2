/*
 * Holds typed references to two buttons, an image view and two text views of one layout, set once
 * at construction so callers reach the views without lookups by id. The subclass finds the views
 * and passes them in. The trailing zero given to the base constructor is its local field count, so
 * this binding observes no fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActionsBinding extends ViewDataBinding {
   public static final int DEFAULT_FLAGS = 0;
   public final MaterialButton primaryButton;
   public final MaterialButton secondaryButton;
   public final ShapeableImageView iconView;
   public final MaterialTextView subtitleText;
   public final MaterialTextView titleText;

   public ActionsBinding(
      final Object o,
      final View view,
      final MaterialButton primaryButton,
      final MaterialButton secondaryButton,
      final ShapeableImageView iconView,
      final MaterialTextView subtitleText,
      final MaterialTextView titleText
   ) {
      super(o, view, 0);
      this.primaryButton = primaryButton;
      this.secondaryButton = secondaryButton;
      this.iconView = iconView;
      this.subtitleText = subtitleText;
      this.titleText = titleText;
   }
}
