/*
 * Binds a layout with one PremadeRecyclerView under a LinearLayoutCompat root. The public
 * constructor maps views into a two-slot array, and the private constructor passes slot 1 to the
 * base class, tags the root and schedules a first pass that only clears premadeDirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import tech.jalviro.jjm.nhm.R;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.gartatia.premaderecyclerview.PremadeRecyclerView;

public final class PremadeListBinding extends PremadeListBaseBinding {
    /**
     * All bits set, so the binding reports pending work before its first pass.
     */
    public long premadeDirtyFlags = -1;

    public static final SparseIntArray premadeViewIds;

    static {
        premadeViewIds = new SparseIntArray();
        // The list view id goes into slot 1; slot 0 is the root.
        premadeViewIds.put(R.id.recyclerList, 1);
    }

    public PremadeListBinding(View root) {
        // Two slots: the root and the list; there are no includes.
        this(root, mapBindings(null, root, 2, null, premadeViewIds));
    }

    // Receives the views mapped from the layout by the public constructor
    private PremadeListBinding(View root, Object[] bindings) {
        // Slot 1 becomes recyclerList; a view of another type throws ClassCastException.
        super(null, root, (PremadeRecyclerView) bindings[1]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Stores this binding on the root for DataBindingUtil.getBinding.
        setRootTag(root);
        // Sets the flag and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the entire pass, since the layout binds nothing.
            premadeDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            premadeDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending exactly when the flag is nonzero.
            return premadeDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so field changes never request a rebind.
        return false;
    }
}
