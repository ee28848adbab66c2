package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import appbar.AppBarBinding;
import app.holder.MultiTypeHolder;

public final class IncludedAppBarBindingImpl extends IncludedAppBarBinding {
   public static final MultiTypeHolder INCLUDES;
   public long dirtyFlags;

   static {
      INCLUDES = new MultiTypeHolder(2);
      // The include named app_bar fills slot 1, which the constructor casts to AppBarBinding.
      INCLUDES.setIndexedArrays(
         0, new int[] { 1 }, new int[] { 2131492896 }, new String[] { "app_bar" }
      );
   }

   public IncludedAppBarBindingImpl(final View view) {
      final Object[] bindings = G0(view, 2, IncludedAppBarBindingImpl.INCLUDES, null);
      super(null, view, (AppBarBinding)bindings[1]);
      this.dirtyFlags = -1L;
      ViewDataBinding included = this.appBar;
      if (included != null) {
         included.n = this;
      }

      ((LinearLayoutCompat)bindings[0]).setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this){
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }
      // Pending work in the included app bar counts as pending here, even when this binding's own
      // flags are clear.
      if (this.appBar.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this){
         this.dirtyFlags = 2L;
      }
      // Invalidates the child too, so a full rebind reaches the app bar views.
      this.appBar.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // Forwarded so the included binding observes under the same owner.
      this.appBar.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final void executeBindings() {
      synchronized(this){
         this.dirtyFlags = 0L;
      }
      // Own flags are cleared first; the child then runs its own pending work.
      this.appBar.executePendingBindings();
   }
}
