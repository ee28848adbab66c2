/*
 * Wraps a layout that includes an app bar layout and exposes the nested AppBarBinding; 1 is passed
 * as the base's local field count.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import appbar.AppBarBinding;

public abstract class IncludedAppBarBinding extends ViewDataBinding {
   public final AppBarBinding appbar;

   public IncludedAppBarBinding(final Object o, final View view, final AppBarBinding appbar) {
      super(o, view, 1);
      this.appbar = appbar;
   }
}
