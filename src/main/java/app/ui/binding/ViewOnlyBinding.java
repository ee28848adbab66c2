/*
 * Exposes one view of a layout as a plain View field set by the subclass; no fields are observed.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewOnlyBinding extends ViewDataBinding {
   public final View actionView;

   public ViewOnlyBinding(final Object o, final View view, final View actionView) {
      super(o, view, 0);
      this.actionView = actionView;
   }
}
