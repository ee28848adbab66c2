/*
 * Scans an inflated root with a two-entry id map, puts the text view in slot 1 and the button in
 * slot 2, and passes them to the base. The layout has no variables, so invalidateAll sets one bit
 * and requests a rebind, and executeBindings just clears the bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class TextButtonBindingImpl extends TextButtonBinding {
   public static final SparseIntArray VIEWS_WITH_IDS;
   public long dirtyFlags;

   static {
      VIEWS_WITH_IDS = new SparseIntArray();
      VIEWS_WITH_IDS.put(2131296748, 1);
      VIEWS_WITH_IDS.put(2131297024, 2);
   }

   public TextButtonBindingImpl(final View view) {
       // Three slots: the root at 0 plus the two mapped views.
       this(view, mapBindings(null, view, 3, null, TextButtonBindingImpl.VIEWS_WITH_IDS));
   }

   private TextButtonBindingImpl(View view, Object[] bindings) {
      super(null, view, (MaterialTextView)bindings[1], (MaterialButton)bindings[2]);
      // Pending from the start; invalidateAll below replaces this value with 1.
      this.dirtyFlags = -1L;
      ((LinearLayoutCompat)bindings[0]).setTag(null);
      // Stores the binding on the root so it can be retrieved from that view.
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
