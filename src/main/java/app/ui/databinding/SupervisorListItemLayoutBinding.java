/*
 * Binds supervisor_list_item_layout, which has no variables and no views with ids: only the root
 * card is mapped, and one dirty bit tracks whether a rebind is pending.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Generated-style binding for supervisor_list_item_layout; the list adapter fills the row through its own holder.
 */
public class SupervisorListItemLayoutBinding extends ViewDataBinding {
    public long dirtyFlags = -1;

    public SupervisorListItemLayoutBinding(View root) {
        // One slot, the root card at index 0, with no include or id map.
        this(root, mapBindings(null, root, 1, null, null));
    }

    private SupervisorListItemLayoutBinding(View root, Object[] bindings) {
        super(null, root, 0);
        ((MaterialCardView) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be found from that view later.
        setRootTag(root);
        // Sets the flag and schedules a first pass, which only clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag; requestRebind then schedules executeBindings.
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
            // Nothing is written into the views, so a pass only clears the flag.
            dirtyFlags = 0;
        }
    }
}
