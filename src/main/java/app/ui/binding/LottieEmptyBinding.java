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
      // Maps a view id to bindings slot 1, the slot the constructor casts to LottieAnimationView.
      VIEWS_WITH_IDS.put(2131296392, 1);
   }

   public LottieEmptyBinding(final View view) {
      final Object[] bindings = G0(view, 2, null, LottieEmptyBinding.VIEWS_WITH_IDS);
      final LottieAnimationView animationView = (LottieAnimationView)bindings[1];
      super(null, view, 0);
      this.dirtyFlags = -1L;
      ((LinearLayoutCompat)bindings[0]).setTag(null);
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
         // Bit 1 is the only dirty bit this binding uses.
         dirtyFlags = 1L;
      }
      requestRebind();
   }

   @Override
   public final void executeBindings() {
      // No expressions are bound, so a rebind only clears the flag.
      synchronized(this){
         this.dirtyFlags = 0L;
      }
   }
}
