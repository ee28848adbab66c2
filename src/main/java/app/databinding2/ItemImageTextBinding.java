/*
 * Binds a ConstraintLayout layout of three MaterialTextViews to TextTripleBinding, with no
 * variables to evaluate. mapBindings fills five slots: the root in slot 0 and four id-mapped views
 * in slots 1 to 4. Slots 2, 3 and 4 become captionText, subtitleText and titleText, and slot 1 is
 * not kept. The constructor clears the root's tag, registers the binding on the root and schedules
 * one pass, which only resets dirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public final class ItemImageTextBinding extends TextTripleBinding {
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(2131296422, 1);
        viewIdToIndex.put(2131296407, 2);
        viewIdToIndex.put(2131296791, 3);
        viewIdToIndex.put(2131296878, 4);
    }

    public ItemImageTextBinding(View root) {
        // Five slots: the root plus the four ids in viewIdToIndex.
        this(root, mapBindings(null, root, 5, null, viewIdToIndex));
    }

    private ItemImageTextBinding(View root, Object[] args) {
        // TextTripleBinding takes the root first and the binding component last, so the trailing
        // null is the component.
        super(root, (MaterialTextView) args[2],(MaterialTextView) args[3], (MaterialTextView) args[4], null);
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
