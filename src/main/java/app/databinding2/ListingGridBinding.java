/*
 * Binds a layout whose root includes listing_fragment and keeps that layout's binding as
 * gridContent. This binding drives the child: it forwards rebinds, invalidation, pending checks
 * and the lifecycle owner, so callers only deal with this outer binding.
 */
package app.databinding2;

import android.view.View;

import tech.jalviro.jjm.nhm.R;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBinding;
import app.ui.binding.RefreshListBinding;

public final class ListingGridBinding extends ListingGridBaseBinding {
    /**
     * Every bit set at start, so a pass counts as pending before the first one runs.
     */
    public long gridDirtyFlags = -1;

    public static final ViewDataBinding.IncludedLayouts gridIncludes;

    static {
        gridIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The root at slot 0 includes listing_fragment; its binding fills slot 1 of the two.
        gridIncludes.setIncludes(0, new String[] {"listing_fragment"}, new int[] {1}, new int[] {R.layout.listing_fragment});
    }

    public ListingGridBinding(View root) {
        this(root, mapBindings(null, root, 2, gridIncludes, null));
    }

    // Receives the views mapped from the layout by the public constructor
    private ListingGridBinding(View root, Object[] bindings) {
        // Slot 1's included binding becomes gridContent.
        super(null, root, (RefreshListBinding) bindings[1]);
        if (gridContent != null) {
            // Makes this binding the child's container, so the child's rebind requests pass
            // through here.
            setContainedBinding(gridContent);
        }
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Registers this binding on the root view for DataBindingUtil.getBinding.
        setRootTag(root);
        // Dirties this binding and the child and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            gridDirtyFlags = 0L;
        }
        // Runs the child's pending bindings after this binding's own flag is reset.
        executeBindingsOn(gridContent);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Nonzero value read by hasPendingBindings until the next pass clears it.
            gridDirtyFlags = 4L;
        }
        gridContent.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (gridDirtyFlags != 0L) {
                return true;
            }
        }
        // The child's pending state decides the result when none is pending here.
        return gridContent.hasPendingBindings();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the child observes the same lifecycle.
        gridContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, field changes never trigger a rebind.
        return false;
    }
}
