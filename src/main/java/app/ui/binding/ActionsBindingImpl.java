/*
 * Builds an ActionsBinding from an inflated root. The static id map tells the view scan which
 * array slot each view lands in, and the private constructor hands slots 1 to 5 to the base
 * fields. The layout has no variables, so the dirty-flag methods track one all-or-nothing bit,
 * which executeBindings clears without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ActionsBindingImpl extends ActionsBinding {
   /**
    * Keys are view ids and values are slots in the array mapBindings returns; slot 0 is left for
    * the root.
    */
   public static final SparseIntArray VIEWS_WITH_IDS;
   public long dirtyFlags;

   static {
      VIEWS_WITH_IDS = new SparseIntArray();
      VIEWS_WITH_IDS.put(2131296645, 1);
      VIEWS_WITH_IDS.put(2131296749, 2);
      VIEWS_WITH_IDS.put(2131296748, 3);
      VIEWS_WITH_IDS.put(2131296384, 4);
      VIEWS_WITH_IDS.put(2131296458, 5);
   }

   public ActionsBindingImpl(final View view) {
       // Six slots: the root plus the five mapped views.
       this(view, mapBindings(null, view, 6, null, ActionsBindingImpl.VIEWS_WITH_IDS));
   }

   private ActionsBindingImpl(View view, Object[] bindings) {
      // Slots 4 and 5 become the primary and secondary buttons, slot 1 the icon, slot 3 the
      // subtitle and slot 2 the title; a wrong slot fails the cast when the view types differ.
      super(null, view, (MaterialButton)bindings[4], (MaterialButton)bindings[5], (ShapeableImageView)bindings[1], (MaterialTextView)bindings[3], (MaterialTextView)bindings[2]);
      this.dirtyFlags = -1L;
      ((LinearLayoutCompat)bindings[0]).setTag(null);
      // Stores this binding on the root view so it can be found from that view later.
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
