/*
 * Binds a layout whose root includes listing_fragment and wraps that layout's binding as
 * detailContent. Each pass, invalidation, pending check and lifecycle owner set here is forwarded
 * to that child, so it never lags behind this binding.
 */
package app.databinding2;

import android.view.View;

import tech.jalviro.jjm.nhm.R;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBinding;
import app.ui.binding.RefreshListBinding;

public final class ListingDetailBinding extends ListingDetailBaseBinding {
    /**
     * All bits set at start, so work counts as pending before the first pass.
     */
    public long detailDirtyFlags = -1;

    public static final ViewDataBinding.IncludedLayouts detailIncludes;

    static {
        detailIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Slot 0, the root, includes listing_fragment, and the binding for that layout goes into
        // slot 1 of the two slots.
        detailIncludes.setIncludes(0, new String[] {"listing_fragment"}, new int[] {1}, new int[] {R.layout.listing_fragment});
    }

    public ListingDetailBinding(View root) {
        this(root, mapBindings(null, root, 2, detailIncludes, null));
    }

    // Receives the views mapped from the layout by the public constructor
    private ListingDetailBinding(View root, Object[] bindings) {
        // The included binding from slot 1 becomes detailContent in the base class.
        super(null, root, (RefreshListBinding) bindings[1]);
        if (detailContent != null) {
            // Registers this binding as the child's container, so the child's rebind requests run
            // through here.
            setContainedBinding(detailContent);
        }
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        setRootTag(root);
        // Dirties this binding and the child and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            detailDirtyFlags = 0L;
        }
        // Clears its own flag first, then applies the child's pending bindings in the same pass.
        executeBindingsOn(detailContent);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A nonzero marker that hasPendingBindings reads until executeBindings resets it.
            detailDirtyFlags = 4L;
        }
        detailContent.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (detailDirtyFlags != 0L) {
                return true;
            }
        }
        // Falls back to the child, so pending work there also counts for this binding.
        return detailContent.hasPendingBindings();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same owner, so any LiveData it binds follows the same lifecycle.
        detailContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no rebind is ever requested from a field change.
        return false;
    }
}
