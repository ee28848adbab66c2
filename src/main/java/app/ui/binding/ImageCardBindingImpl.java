/*
 * Takes views that were already found instead of scanning a root itself. mapViews exposes the
 * scan, so a caller can first build the slot array with VIEWS_WITH_IDS and then pass the views in.
 * With no variables, the dirty state is a single bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;

import com.google.android.material.imageview.ShapeableImageView;

public final class ImageCardBindingImpl extends ImageCardBinding {
   public static final SparseIntArray VIEWS_WITH_IDS;
   public long dirtyFlags;

    /** Finds the layout's views the way the generated constructor does, for the module mapper that builds this binding. */
    public static Object[] mapViews(View root, int numBindings, ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
        // Delegates to the protected static mapBindings, which outside callers cannot reach
        // directly; the null first argument means no binding component.
        return mapBindings(null, root, numBindings, includes, viewsWithIds);
    }

   static {
      VIEWS_WITH_IDS = new SparseIntArray();
      VIEWS_WITH_IDS.put(2131296654, 1);
   }

   /**
    * Does not call invalidateAll, so dirtyFlags starts at 0 and hasPendingBindings reports false
    * until something invalidates this binding.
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
