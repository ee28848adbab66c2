/*
 * Scans an inflated root with a two-entry id map, so slots 1 and 2 each hold a mapped button, and
 * passes slot 1 to the base as actionView. Without variables, invalidateAll sets one bit and
 * requests a rebind, and executeBindings only clears that bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;

public final class ViewOnlyBindingImpl extends ViewOnlyBinding {
   public static final SparseIntArray VIEWS_WITH_IDS;
   public long dirtyFlags;

   static {
      VIEWS_WITH_IDS = new SparseIntArray();
      VIEWS_WITH_IDS.put(2131296384, 1);
      VIEWS_WITH_IDS.put(2131296458, 2);
   }

   public ViewOnlyBindingImpl(final View view) {
       // Three slots: the root at 0 and the two mapped views at 1 and 2.
       this(view, mapBindings(null, view, 3, null, ViewOnlyBindingImpl.VIEWS_WITH_IDS));
   }

   private ViewOnlyBindingImpl(View view, Object[] bindings) {
      // The button is stored under the base's View type, so callers cast it back to use button
      // methods.
      super(null, view, (MaterialButton)bindings[1]);
      final MaterialButton button = (MaterialButton)bindings[1];
      final MaterialButton materialButton = (MaterialButton)bindings[2];
      // All bits are set, so the binding counts as pending until invalidateAll below sets its
      // single bit.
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
