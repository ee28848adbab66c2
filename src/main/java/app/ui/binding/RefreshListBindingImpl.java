/*
 * Builds the refresh list binding from a root whose slot 0 is the SwipeRefreshLayout itself, slot
 * 1 a linear layout holding the included error layout (slot 2), and slot 3 the RecyclerView found
 * by id. The nested error binding is registered as contained. Every pending check, invalidation,
 * lifecycle change and rebind of this binding handles its own flag first and then goes to the
 * nested binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.ViewDataBinding;

public final class RefreshListBindingImpl extends RefreshListBinding {
   public static final ViewDataBinding.IncludedLayouts INCLUDES;
   public static final SparseIntArray VIEWS_WITH_IDS;
   public long dirtyFlags;

   static {
      INCLUDES = new ViewDataBinding.IncludedLayouts(4);
      // Inside slot 1, the include named error_view goes to slot 2 and is inflated from the given
      // layout resource.
      INCLUDES.setIncludes(1, new String[] { "error_view" }, new int[] { 2 }, new int[] { 2131492943 });
      VIEWS_WITH_IDS = new SparseIntArray();
      // Maps one view id to slot 3, which becomes the RecyclerView passed to the base.
      VIEWS_WITH_IDS.put(2131296673, 3);
   }

   public RefreshListBindingImpl(final View view) {
       this(view, mapBindings(null, view, 4, RefreshListBindingImpl.INCLUDES, RefreshListBindingImpl.VIEWS_WITH_IDS));
   }

   private RefreshListBindingImpl(View view, Object[] bindings) {
      // The root view itself lands in slot 0 and becomes swipeRefresh.
      super(null, view, (ListContainerBinding)bindings[2], (RecyclerView)bindings[3], (SwipeRefreshLayout)bindings[0]);
      this.dirtyFlags = -1L;
      ViewDataBinding included = this.errorView;
      if (included != null) {
         // Links the nested binding so it rebinds along with this one.
         setContainedBinding(included);
      }

      ((LinearLayoutCompat)bindings[1]).setTag(null);
      this.swipeRefresh.setTag(null);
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
      if (this.errorView.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this){
         // Bit 4 marks this binding dirty; the nested error view is invalidated separately on the
         // next line.
         this.dirtyFlags = 4L;
      }
      this.errorView.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // Passing the owner down lets the nested binding observe with the same lifecycle.
      this.errorView.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final void executeBindings() {
      synchronized(this){
         this.dirtyFlags = 0L;
      }
      // Nested work runs after this binding's flags are cleared, in the same pass.
      executeBindingsOn(this.errorView);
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
