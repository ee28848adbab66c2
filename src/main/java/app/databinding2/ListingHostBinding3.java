/*
 * Binds a LinearLayoutCompat root that includes one listing layout, exposed as the listingHost
 * RefreshListBinding. The two-slot array from mapBindings holds the root in slot 0 and the child
 * binding in slot 1. The constructor registers the child, clears the root tag and marks everything
 * dirty. Later invalidate, lifecycle and execute calls reach the child after this binding's own
 * flag work.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LifecycleOwner;

import app.ui.binding.RefreshListBinding;

import androidx.databinding.ViewDataBinding;

public final class ListingHostBinding3 extends ListingHostBaseBinding2 {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(2);
        INCLUDES = includedLayouts;
        // The include sits directly under the root, slot 0, and its binding goes to slot 1.
        includedLayouts.setIncludes(0, new String[]{"listing_fragment"}, new int[]{1}, new int[]{2131492981});
    }

    public ListingHostBinding3(View view) {
        this(view, mapBindings(null, view, 2, INCLUDES, null));
    }

    private ListingHostBinding3(View view, Object[] mapBindings) {
        super((Object) null, view, (RefreshListBinding) mapBindings[1]);
        this.dirtyFlags = -1;
        RefreshListBinding refreshListBinding = (RefreshListBinding) mapBindings[1];
        if (refreshListBinding != null) {
            setContainedBinding(refreshListBinding);
        }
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
        }
        if (this.listingHost.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is binary 100, and it is only ever compared against zero.
            this.dirtyFlags = 4;
        }
        this.listingHost.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.listingHost.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The child runs its own pass here, after the lock has been released.
        executeBindingsOn(this.listingHost);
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
