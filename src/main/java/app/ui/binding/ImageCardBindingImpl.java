package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.imageview.ShapeableImageView;

public final class ImageCardBindingImpl extends ImageCardBinding {
   public static final SparseIntArray VIEWS_WITH_IDS;
   public long dirtyFlags;

   static {
      VIEWS_WITH_IDS = new SparseIntArray();
      VIEWS_WITH_IDS.put(2131296654, 1);
   }

   /**
    * Views arrive already looked up. With dirtyFlags at 0, no pending work is reported before
    * invalidateAll.
    */
   public ImageCardBindingImpl(final Object o, final View view, final FrameLayout frame, final ShapeableImageView image) {
      super(o, view, frame, image);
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
      // Only clears the flag; nothing is bound.
      synchronized(this){
         this.dirtyFlags = 0L;
      }
   }
}
