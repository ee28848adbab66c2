/*
 * A concrete ImageTextBinding whose views are supplied by the caller instead of being found in its
 * own constructor. mapViews exposes mapBindings so a caller can build the view array first. The
 * layout has no variables: invalidateAll sets one dirty bit and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is set. The constructor neither sets
 * dirtyFlags nor calls invalidateAll or setRootTag. So dirtyFlags starts at 0 and nothing is
 * pending until invalidateAll is called.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ImageTextItemBinding extends ImageTextBinding {
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags;

    /** Finds the layout's views the way the generated constructor does, for the module mapper that builds this binding. */
    public static Object[] mapViews(View root, int numBindings, ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
        // A public static wrapper is needed because mapBindings is protected in ViewDataBinding.
        // The returned array is indexed by slot, with ids placed through viewsWithIds;
        // viewIdToIndex, for example, sends its three ids to slots 1 to 3.
        return mapBindings(null, root, numBindings, includes, viewsWithIds);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(2131296647, 1);
        viewIdToIndex.put(2131296678, 2);
        viewIdToIndex.put(2131296398, 3);
    }

    public ImageTextItemBinding(Object bindingComponent, View root, ConstraintLayout constraintLayout, ShapeableImageView shapeableImageView, MaterialTextView textView) {
        // Views are stored as given. No view tags are cleared here.
        super(bindingComponent, root, constraintLayout, shapeableImageView, textView);

    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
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
