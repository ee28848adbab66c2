/*
 * Binds a layout whose root includes listing_fragment and keeps that layout's binding as
 * summaryContent. This binding forwards every pass, invalidation, pending check and lifecycle
 * owner to the child, so the included list refreshes together with it.
 */
package app.databinding2;

import android.view.View;

import tech.jalviro.jjm.nhm.R;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBinding;
import app.ui.binding.RefreshListBinding;

public final class ListingSummaryBinding extends ListingSummaryBaseBinding {
    /**
     * All bits set, so work counts as pending before the first pass.
     */
    public long summaryDirtyFlags = -1;

    public static final ViewDataBinding.IncludedLayouts summaryIncludes;

    static {
        summaryIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Slot 0, the root, includes listing_fragment; slot 1 holds the included binding.
        summaryIncludes.setIncludes(0, new String[] {"listing_fragment"}, new int[] {1}, new int[] {R.layout.listing_fragment});
    }

    public ListingSummaryBinding(View root) {
        this(root, mapBindings(null, root, 2, summaryIncludes, null));
    }

    // Receives the views mapped from the layout by the public constructor
    private ListingSummaryBinding(View root, Object[] bindings) {
        // Slot 1's binding is stored as summaryContent.
        super(null, root, (RefreshListBinding) bindings[1]);
        if (summaryContent != null) {
            // Makes this binding the child's container, so the child's rebind requests go through
            // this binding.
            setContainedBinding(summaryContent);
        }
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        setRootTag(root);
        // Dirties both bindings and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            summaryDirtyFlags = 0L;
        }
        // After this binding's flag resets, the child's pending bindings are applied.
        executeBindingsOn(summaryContent);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value works here; hasPendingBindings only compares the flag against 0.
            summaryDirtyFlags = 2L;
        }
        summaryContent.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (summaryDirtyFlags != 0L) {
                return true;
            }
        }
        // Uses the child's pending state when this binding has none.
        return summaryContent.hasPendingBindings();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner as this binding.
        summaryContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so field changes never request a rebind.
        return false;
    }
}
