/*
 * Exposes a Lottie animation view, an action button and a message text of one layout as final
 * fields, which the subclass fills in after finding the views. The zero given to the base
 * constructor is its local field count, so no fields are observed.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class LottieButtonBinding extends ViewDataBinding {
   public static final int DEFAULT_FLAGS = 0;
   public final LottieAnimationView animationView;
   public final MaterialButton actionButton;
   public final MaterialTextView messageText;

   public LottieButtonBinding(
      final Object o,
      final View view,
      final LottieAnimationView animationView,
      final MaterialButton actionButton,
      final MaterialTextView messageText
   ) {
      super(o, view, 0);
      this.animationView = animationView;
      this.actionButton = actionButton;
      this.messageText = messageText;
   }
}
