/*
 * Binds a layout whose root includes listing_fragment, and keeps that layout's RefreshListBinding
 * as a child held by the base class. Every pass, invalidation and pending check here also reaches
 * the child, so parent and child stay in step.
 */
package app.databinding2;

import android.view.View;

import tech.jalviro.jjm.nhm.R;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.ViewDataBinding;
import app.ui.base.ListingContainerBaseBinding;
import app.ui.binding.RefreshListBinding;

public final class ListingAltBinding extends ListingContainerBaseBinding {
    /**
     * Starts with all bits set, so the binding reports pending work until its first pass.
     */
    public long altDirtyFlags = -1;

    public static final ViewDataBinding.IncludedLayouts altIncludes;

    static {
        altIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Root slot 0 includes listing_fragment, and mapBindings stores that layout's binding in
        // slot 1 of the two-slot array.
        altIncludes.setIncludes(0, new String[] {"listing_fragment"}, new int[] {1}, new int[] {R.layout.listing_fragment});
    }

    public ListingAltBinding(View root) {
        this(root, mapBindings(null, root, 2, altIncludes, null));
    }

    // Receives the views mapped from the layout by the public constructor
    private ListingAltBinding(View root, Object[] bindings) {
        // Hands ListingContainerBaseBinding the root, the value 1 and the included binding from
        // slot 1.
        super(null, root, 1, (RefreshListBinding) bindings[1]);
        RefreshListBinding content = (RefreshListBinding) altContent;
        // Makes this binding the child's container, so a rebind the child requests goes through
        // this binding.
        if (content != null) {
            setContainedBinding(content);
        }
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding(root) finds it.
        setRootTag(root);
        // Marks this binding and the child dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            altDirtyFlags = 0L;
        }
        // After its own flag is cleared, runs the child's pending bindings, so one pass here also
        // refreshes the included list.
        executeBindingsOn(altContent);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until executeBindings clears it.
            altDirtyFlags = 4L;
        }
        ((RefreshListBinding) altContent).invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (altDirtyFlags != 0L) {
                return true;
            }
        }
        // With no work pending here, the child's state decides the result, so a pending change
        // there still counts.
        return ((RefreshListBinding) altContent).hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are bound, so field changes never request a rebind.
        return false;
    }
}
