/*
 * Binds a layout with a CoordinatorLayout root, two MaterialButtons and a
 * CircularProgressIndicator, and has no variables or expressions to evaluate. The constructor
 * finds the views by id and hands three of them to ButtonProgressBinding. It then clears the
 * root's tag, registers the binding on the root and schedules one pass. Each later pass only
 * resets dirtyFlags to zero.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ButtonBarBinding extends ButtonProgressBinding {
    /**
     * Maps view ids to slots of the array that mapBindings returns. Slot 0, the root, is not in
     * this map.
     */
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(2131296458, 1);
        viewIdToIndex.put(2131296710, 2);
        viewIdToIndex.put(2131296704, 3);
        viewIdToIndex.put(2131296895, 4);
    }

    public ButtonBarBinding(View root) {
        this(root, mapBindings(null, root, 5, null, viewIdToIndex));
    }

    private ButtonBarBinding(View root, Object[] args) {
        // Slot 1 becomes positiveButton, slot 3 negativeButton and slot 4 progressbar. The view
        // found for slot 2 is not kept in a field.
        super(null, root, (MaterialButton) args[1],(MaterialButton) args[3],(CircularProgressIndicator) args[4]);
        // Every bit starts set until invalidateAll replaces the value with 1.
        this.dirtyFlags = -1L;
        ((CoordinatorLayout) args[0]).setTag(null);

        setRootTag(root);
        // Schedules the first pass. hasPendingBindings stays true until executeBindings clears
        // dirtyFlags.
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
