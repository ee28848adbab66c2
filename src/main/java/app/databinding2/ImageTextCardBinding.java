/*
 * Binds a ConstraintLayout layout with no variables on top of EmptyStateBaseBinding. mapBindings
 * fills five slots, the root in slot 0 and four views from viewIdToIndex, but only the root is
 * used. Its tag is cleared, the binding is registered on the root and one pass is scheduled, which
 * only resets dirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.base.EmptyStateBaseBinding;

public final class ImageTextCardBinding extends EmptyStateBaseBinding {
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(2131296659, 1);
        viewIdToIndex.put(2131297018, 2);
        viewIdToIndex.put(2131296865, 3);
        viewIdToIndex.put(2131296388, 4);
    }

    public ImageTextCardBinding(View root) {
        // Five slots: the root plus one slot for each of the four ids in viewIdToIndex.
        this(root, mapBindings(null, root, 5,null, viewIdToIndex));
    }

    private ImageTextCardBinding(View root, Object[] args) {
        // The 0 goes straight to EmptyStateBaseBinding. No mapped view other than the root is
        // handed to the base.
        super(null, root, 0);
        // Every bit starts set until invalidateAll replaces the value with 1.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) args[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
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
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
