/*
 * Exposes a single button of its layout as a typed field, set once by the subclass; the zero
 * passed up means no observed fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonOnlyBinding extends ViewDataBinding {
   public final MaterialButton actionButton;

   public ButtonOnlyBinding(final Object o, final View view, final MaterialButton actionButton) {
      super(o, view, 0);
      this.actionButton = actionButton;
   }
}
