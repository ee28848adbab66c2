/*
 * Builds the outer binding and links it with the nested app bar binding, so rebinding, pending
 * checks and the lifecycle owner reach both. INCLUDES tells the view scan that slot 1 holds an
 * included app_bar layout rather than a plain view, and the nested binding is created from it.
 * Each method handles this binding's own flag first and then forwards to appbar.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import appbar.AppBarBinding;
import androidx.databinding.ViewDataBinding;

public final class IncludedAppBarBindingImpl extends IncludedAppBarBinding {
   public static final ViewDataBinding.IncludedLayouts INCLUDES;
   public long dirtyFlags;

   static {
      INCLUDES = new ViewDataBinding.IncludedLayouts(2);
      // Layout slot 0 contains the include named app_bar, whose binding goes to slot 1; the third
      // array gives the included layout's resource id.
      INCLUDES.setIncludes(0, new String[] { "app_bar" }, new int[] { 1 }, new int[] { 2131492896 });
   }

   public IncludedAppBarBindingImpl(final View view) {
       this(view, mapBindings(null, view, 2, IncludedAppBarBindingImpl.INCLUDES, null));
   }

   private IncludedAppBarBindingImpl(View view, Object[] bindings) {
      super(null, view, (AppBarBinding)bindings[1]);
      this.dirtyFlags = -1L;
      ViewDataBinding included = this.appbar;
      if (included != null) {
         // Registers the nested binding as contained so it rebinds together with this one.
         setContainedBinding(included);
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
      // Pending if either this binding or the nested one has work.
      if (this.appbar.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this){
         // Bit 2 is this layout's only flag; nested work is tracked by appbar itself.
         this.dirtyFlags = 2L;
      }
      this.appbar.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.appbar.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final void executeBindings() {
      synchronized(this){
         this.dirtyFlags = 0L;
      }
      // Runs the nested binding's pending work right after this one's, in the same pass.
      executeBindingsOn(this.appbar);
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // The layout declares no variables.
      return true;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
