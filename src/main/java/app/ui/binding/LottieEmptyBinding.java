/*
 * Binds a layout whose root holds one view mapped by id, as a concrete BaseErrorBinding. The base
 * has no typed fields, so views are reached through the root. It has no variables, so its pending
 * state is a single bit that invalidateAll sets and executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieEmptyBinding extends BaseErrorBinding {
   public static final SparseIntArray VIEWS_WITH_IDS;
   public long dirtyFlags;

   static {
      VIEWS_WITH_IDS = new SparseIntArray();
      VIEWS_WITH_IDS.put(2131296392, 1);
   }

   public LottieEmptyBinding(final View view) {
       // Two slots: the root at 0 and the mapped view at 1.
       this(view, mapBindings(null, view, 2, null, LottieEmptyBinding.VIEWS_WITH_IDS));
   }

   private LottieEmptyBinding(View view, Object[] bindings) {
      // Zero observed fields, matching a layout without variables.
      super(null, view, 0);
      final LottieAnimationView animationView = (LottieAnimationView)bindings[1];
      this.dirtyFlags = -1L;
      ((LinearLayoutCompat)bindings[0]).setTag(null);
      // Attaches this binding to the root view so it can be looked up from that view.
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this){
         if (dirtyFlags != 0L) return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this){
         dirtyFlags = 1L;
      }
      requestRebind();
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
