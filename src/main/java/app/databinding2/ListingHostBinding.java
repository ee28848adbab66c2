/*
 * Binds a layout whose root includes listing_fragment and keeps that layout's binding as
 * hostContent. Rebinds, invalidation, pending checks and the lifecycle owner are applied here and
 * then passed on to the child, keeping both in step.
 */
package app.databinding2;

import android.view.View;

import tech.jalviro.jjm.nhm.R;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBinding;
import app.ui.binding.RefreshListBinding;

public final class ListingHostBinding extends ListingHostBaseBinding {
    /**
     * All bits set, so work is pending until the first pass.
     */
    public long hostDirtyFlags = -1;

    public static final ViewDataBinding.IncludedLayouts hostIncludes;

    static {
        hostIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Slot 0 is the root that includes listing_fragment, and slot 1 receives its binding.
        hostIncludes.setIncludes(0, new String[] {"listing_fragment"}, new int[] {1}, new int[] {R.layout.listing_fragment});
    }

    public ListingHostBinding(View root) {
        this(root, mapBindings(null, root, 2, hostIncludes, null));
    }

    // Receives the views mapped from the layout by the public constructor
    private ListingHostBinding(View root, Object[] bindings) {
        // The slot 1 binding is stored as hostContent by the base class.
        super(null, root, (RefreshListBinding) bindings[1]);
        if (hostContent != null) {
            // Makes this binding the child's container, so the child's rebind requests run through
            // this binding.
            setContainedBinding(hostContent);
        }
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) finds it.
        setRootTag(root);
        // Dirties both bindings and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            hostDirtyFlags = 0L;
        }
        // Once this binding's flag is cleared, the child's pending bindings run too.
        executeBindingsOn(hostContent);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Nonzero marker that keeps hasPendingBindings true until a pass.
            hostDirtyFlags = 4L;
        }
        hostContent.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (hostDirtyFlags != 0L) {
                return true;
            }
        }
        // Returns the child's pending state when nothing is pending here.
        return hostContent.hasPendingBindings();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so its observers follow this binding's lifecycle.
        hostContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are bound, so no rebind is requested.
        return false;
    }
}
