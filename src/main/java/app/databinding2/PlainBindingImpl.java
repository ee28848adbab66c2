/*
 * Maps a three-slot array with the root in slot 0 and two id-mapped views in slots 1 and 2, but
 * keeps none of them in fields. The binding therefore only clears the root's tag, registers itself
 * on the root and tracks one dirty bit, which executeBindings clears without touching any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

public final class PlainBindingImpl extends PlainBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296645, 1);
        sViewsWithIds.put(2131296621, 2);
    }
    public long dirtyFlags = -1L;

    public PlainBindingImpl(View root) {
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }
    private PlainBindingImpl(View root, Object[] bindings) {
        // Zero here means ViewDataBinding reserves no observable-field slots for this layout.
        super(null, root, 0
            );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first rebind, which only resets dirtyFlags.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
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
