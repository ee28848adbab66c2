/*
 * Binds a LinearLayoutCompat layout holding one PremadeRecyclerView. mapBindings places that view
 * in slot 1 of a two-slot array, and the constructor passes it to the ListBinding base. With no
 * variables or nested bindings, invalidateAll just sets a flag and schedules a rebind, and
 * executeBindings just clears the flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.gartatia.premaderecyclerview.PremadeRecyclerView;

public final class PremadeRecyclerBinding extends ListBinding {
    public static final SparseIntArray PREMADE_RECYCLER_IDS;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        PREMADE_RECYCLER_IDS = sparseIntArray;
        // This is the only mapped id, and its slot 1 stays below the array size of 2 passed to
        // mapBindings.
        sparseIntArray.put(2131296970, 1);
    }

    public PremadeRecyclerBinding(View view) {
        this(view, mapBindings(null, view, 2, null, PREMADE_RECYCLER_IDS));
    }

    private PremadeRecyclerBinding(View view, Object[] mapBindings) {
        super((Object) null, view, (PremadeRecyclerView) mapBindings[1]);
        // -1L sets every bit, so the binding counts as pending until invalidateAll, just below,
        // replaces it with 1.
        this.dirtyFlags = -1L;
        ((LinearLayoutCompat) mapBindings[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // requestRebind schedules the pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
