/*
 * Binds a layout whose root includes listing_fragment and holds that layout's binding as
 * feedContent. Passes, invalidation, pending checks and the lifecycle owner all reach this binding
 * first and then the child.
 */
package app.databinding2;

import android.view.View;

import tech.jalviro.jjm.nhm.R;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBinding;
import app.ui.binding.RefreshListBinding;

public final class ListingFeedBinding extends ListingFeedBaseBinding {
    /**
     * All bits set, so the binding reports pending work until its first pass.
     */
    public long feedDirtyFlags = -1;

    public static final ViewDataBinding.IncludedLayouts feedIncludes;

    static {
        feedIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Root slot 0 includes listing_fragment, and mapBindings puts its binding in slot 1.
        feedIncludes.setIncludes(0, new String[] {"listing_fragment"}, new int[] {1}, new int[] {R.layout.listing_fragment});
    }

    public ListingFeedBinding(View root) {
        this(root, mapBindings(null, root, 2, feedIncludes, null));
    }

    // Receives the views mapped from the layout by the public constructor
    private ListingFeedBinding(View root, Object[] bindings) {
        // The binding from slot 1 becomes feedContent.
        super(null, root, (RefreshListBinding) bindings[1]);
        if (feedContent != null) {
            // Makes this binding the child's container, so the child's rebind requests go through
            // this binding.
            setContainedBinding(feedContent);
        }
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Tags the root so DataBindingUtil.getBinding(root) returns this binding.
        setRootTag(root);
        // Dirties both bindings and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            feedDirtyFlags = 0L;
        }
        // Applies the child's pending bindings right after this binding's flag is cleared.
        executeBindingsOn(feedContent);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Nonzero means pending; executeBindings sets it back to 0.
            feedDirtyFlags = 4L;
        }
        feedContent.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (feedDirtyFlags != 0L) {
                return true;
            }
        }
        // When nothing is pending here, the child's pending state is returned.
        return feedContent.hasPendingBindings();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child receives the same lifecycle owner as this binding.
        feedContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are bound, so this always declines a rebind.
        return false;
    }
}
