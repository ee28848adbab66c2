/*
 * Scans an inflated root with the static id map, which puts the animation view in slot 1, the
 * message text in slot 2 and the button in slot 3, then hands them to the base in the base's
 * argument order. With no variables, invalidateAll sets one bit and executeBindings only clears
 * it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class LottieButtonBindingImpl extends LottieButtonBinding {
   public static final SparseIntArray VIEWS_WITH_IDS;
   public long dirtyFlags;

   static {
      VIEWS_WITH_IDS = new SparseIntArray();
      VIEWS_WITH_IDS.put(2131296392, 1);
      VIEWS_WITH_IDS.put(2131297028, 2);
      VIEWS_WITH_IDS.put(2131296549, 3);
   }

   public LottieButtonBindingImpl(final View view) {
       this(view, mapBindings(null, view, 4, null, LottieButtonBindingImpl.VIEWS_WITH_IDS));
   }

   private LottieButtonBindingImpl(View view, Object[] bindings) {
      // Slot 3 goes before slot 2 because the base takes the button before the message text;
      // swapping them would fail the casts.
      super(null, view, (LottieAnimationView)bindings[1], (MaterialButton)bindings[3], (MaterialTextView)bindings[2]);
      // All bits are set until invalidateAll below narrows the value to 1, so the binding counts
      // as pending from the start.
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
