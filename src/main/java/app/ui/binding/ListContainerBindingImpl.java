/*
 * Takes its views from the caller instead of scanning a root. mapViews runs the scan with whatever
 * count, includes and id map the caller passes; VIEWS_WITH_IDS maps two ids to slots 1 and 2. With
 * no variables, its dirty state is a single bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textview.MaterialTextView;

public final class ListContainerBindingImpl extends ListContainerBinding {
   public static final SparseIntArray VIEWS_WITH_IDS;
   public long dirtyFlags;

    /** Finds the layout's views the way the generated constructor does, for the module mapper that builds this binding. */
    public static Object[] mapViews(View root, int numBindings, ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
        // mapBindings is protected in the base, so this wrapper lets outside code run the same
        // scan.
        return mapBindings(null, root, numBindings, includes, viewsWithIds);
    }

   static {
      VIEWS_WITH_IDS = new SparseIntArray();
      VIEWS_WITH_IDS.put(2131296654, 1);
      VIEWS_WITH_IDS.put(2131297067, 2);
   }

   /**
    * invalidateAll is not called here, so dirtyFlags stays 0 and nothing is pending until a caller
    * invalidates.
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
