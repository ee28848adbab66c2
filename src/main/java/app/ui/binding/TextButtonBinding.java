/*
 * Exposes a message text and an action button of one layout as final fields, set by the subclass
 * after it finds them; the zero passed to the base means the binding observes no fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class TextButtonBinding extends ViewDataBinding {
   public static final int DEFAULT_FLAGS = 0;
   public final MaterialTextView messageText;
   public final MaterialButton actionButton;

   public TextButtonBinding(
      final Object o,
      final View view,
      final MaterialTextView messageText,
      final MaterialButton actionButton
   ) {
      super(o, view, 0);
      this.messageText = messageText;
      this.actionButton = actionButton;
   }
}
