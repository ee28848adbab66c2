/*
 * Binds a layout with a RelativeLayout root, a PremadeRecyclerView at slot 1 and a MaterialButton
 * at slot 2, both found by id and passed to the base in that order. Nothing is bound from data.
 * invalidateAll raises the pending flag and requests a rebind, executeBindings just lowers it, and
 * hasPendingBindings reports it.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.gartatia.premaderecyclerview.PremadeRecyclerView;

public final class PremadeListBinding extends BasePremadeListBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131296682, 1);
        sparseIntArray.put(2131296805, 2);
    }

    public PremadeListBinding(View view) {
        // The 3 sizes the slot array for the root and the two id-mapped views; no includes are
        // declared.
        this(view, mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private PremadeListBinding(View view, Object[] bindings) {
        super(null, view, (PremadeRecyclerView) bindings[1], (MaterialButton) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several
        // invalidations in a row lead to one pass.
        requestRebind();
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
