package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textview.MaterialTextView;

public final class ListContainerBindingImpl extends ListContainerBinding {
   public static final SparseIntArray VIEWS_WITH_IDS;
   public long dirtyFlags;

   static {
      VIEWS_WITH_IDS = new SparseIntArray();
      VIEWS_WITH_IDS.put(2131296654, 1);
      VIEWS_WITH_IDS.put(2131297067, 2);
   }

   /**
    * Takes views already looked up by the caller. dirtyFlags starts at 0, so hasPendingBindings is
    * false until invalidateAll runs.
    */
   public ListContainerBindingImpl(final Object o, final View view, final LinearLayoutCompat container, final MaterialTextView messageText) {
      super(o, view, container, messageText);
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
      // Nothing is bound; executing only clears the flag.
      synchronized(this){
         this.dirtyFlags = 0L;
      }
   }
}
