/*
 * Fills TitleTextBinding from a two-slot array: slot 0 is the MaterialCardView root, found by its
 * tag, and slot 1 is the title text, found through the single view-id entry. After clearing the
 * root tag and registering itself on the root, the constructor requests one rebind, which only
 * resets the dirty bit.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class TitleTextBindingImpl extends TitleTextBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps a view id to slot 1, which becomes titleText; the array size of 2 passed below
        // covers slots 0 and 1.
        sViewsWithIds.put(2131296791, 1);
    }

    public long dirtyFlags = -1L;

    public TitleTextBindingImpl(View root) {
        this(root,
                mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private TitleTextBindingImpl(View root,
                                 Object[] bindings) {
        super(null, root,
                (MaterialTextView) bindings[1]);
        ((MaterialCardView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
