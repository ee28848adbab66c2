/*
 * Binds a layout whose root includes listing_fragment and holds that layout's binding as
 * mapContent. Each pass, invalidation, pending check and lifecycle owner set on this binding is
 * applied to the child as well.
 */
package app.databinding2;

import android.view.View;

import tech.jalviro.jjm.nhm.R;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBinding;
import app.ui.binding.RefreshListBinding;

public final class ListingMapBinding extends ListingMapBaseBinding {
    /**
     * All bits set, so the binding reports pending work until its first pass.
     */
    public long mapDirtyFlags = -1;

    public static final ViewDataBinding.IncludedLayouts mapIncludes;

    static {
        mapIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The root at slot 0 includes listing_fragment, whose binding mapBindings places in slot
        // 1.
        mapIncludes.setIncludes(0, new String[] {"listing_fragment"}, new int[] {1}, new int[] {R.layout.listing_fragment});
    }

    public ListingMapBinding(View root) {
        this(root, mapBindings(null, root, 2, mapIncludes, null));
    }

    // Receives the views mapped from the layout by the public constructor
    private ListingMapBinding(View root, Object[] bindings) {
        // The included binding from slot 1 becomes mapContent.
        super(null, root, (RefreshListBinding) bindings[1]);
        if (mapContent != null) {
            // Makes this binding the child's container, so the child's rebind requests go through
            // here.
            setContainedBinding(mapContent);
        }
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Makes the binding retrievable from its root view via DataBindingUtil.getBinding.
        setRootTag(root);
        // Dirties this binding and the child and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mapDirtyFlags = 0L;
        }
        // The child's pending bindings run in the same pass, after this flag resets.
        executeBindingsOn(mapContent);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Nonzero until executeBindings clears it, which keeps hasPendingBindings true.
            mapDirtyFlags = 4L;
        }
        mapContent.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mapDirtyFlags != 0L) {
                return true;
            }
        }
        // If this binding has nothing pending, the child's answer is returned.
        return mapContent.hasPendingBindings();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the child observes the same lifecycle.
        mapContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a field change never causes a rebind.
        return false;
    }
}
