/*
 * Binds the small horizontal action card layout to code. The public constructor walks the inflated
 * root for the card and its title, and the private one hands the title to the superclass, tags the
 * root and schedules a first pass. The layout has no variables or observed fields, so the dirty
 * flags only record whether a pass is still owed, and executeBindings merely clears them.
 */
package resourcebinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import items.ActionCardSmallBinding;
import tech.jalviro.jjm.nhm.R;

/**
 * Generated-style binding for action_card_small_horizontal.
 */
public class ActionCardSmallHorizontalBinding extends ActionCardSmallBinding {
    /**
     * Slot table for mapBindings: the title's view id goes to index 1, and the root card takes
     * index 0, which is why two bindings are requested.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionCardTitle, 1);
    }

    public long dirtyFlags = -1;

    public ActionCardSmallHorizontalBinding(View root) {
        this(root, mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private ActionCardSmallHorizontalBinding(View root, Object[] bindings) {
        super(null, root, 0, (MaterialTextView) bindings[1]);
        ((MaterialCardView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
