/*
 * Finds the layout's single mapped button through the static id map and stores it. With no
 * variables, the pending-work state is one bit, set by invalidateAll and cleared by
 * executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;

public final class ButtonOnlyBindingImpl extends ButtonOnlyBinding {
   public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
   public long dirtyFlags;

   static {
      VIEWS_WITH_IDS.put(2131296608, 1);
   }

   public ButtonOnlyBindingImpl(final View view) {
       // Two slots: the root at 0 and the button at 1.
       this(view, mapBindings(null, view, 2, null, ButtonOnlyBindingImpl.VIEWS_WITH_IDS));
   }

   private ButtonOnlyBindingImpl(View view, Object[] bindings) {
      super(null, view, (MaterialButton)bindings[1]);
      // Marks everything dirty until invalidateAll below replaces it with its single bit, so the
      // binding counts as pending from the start.
      this.dirtyFlags = -1L;
      ((LinearLayoutCompat)bindings[0]).setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this){
         if (this.dirtyFlags != 0L) return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this){
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      synchronized(this){
         this.dirtyFlags = 0L;
      }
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
