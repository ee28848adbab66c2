/*
 * Fills ListingHostBinding2 from a two-slot array in which slot 0 is the root container and slot 1
 * is the binding of the included "listing_fragment" layout. The nested binding is registered as a
 * child. Each lifecycle, invalidation, pending-check and execution step handles this binding's own
 * flag first and then forwards to that child.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.binding.RefreshListBinding;

public final class ListingHostBindingImpl extends ListingHostBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The include lives in the root at slot 0, and its binding is written to slot 1.
        sIncludes.setIncludes(0, new String[] {"listing_fragment"}, new int[] {1}, new int[] {2131492981});
    }
    public long dirtyFlags = -1L;

    public ListingHostBindingImpl(View root) {
        // No view-id table is passed, because the only non-root slot comes from the include.
        this(root, mapBindings(null, root, 2, sIncludes, null));
    }
    private ListingHostBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (RefreshListBinding) bindings[1]
            );
        setContainedBinding(this.listingHost);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks this binding dirty, and the nested invalidateAll marks the child
                // too, so both rebind on the next pass.
                dirtyFlags = 0x4L;
        }
        listingHost.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (listingHost.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        listingHost.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // Runs the child's pending bindings right after clearing this flag, so both bindings
        // update in the same pass.
        executeBindingsOn(listingHost);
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
