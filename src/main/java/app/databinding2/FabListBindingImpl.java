/*
 * Builds a FabListBinding from an inflated view tree: mapBindings fills a six-slot array from the
 * include table and the view-id table, and the constructor casts those slots into the parent's
 * fields. The included error view is a nested binding. Invalidation, pending checks, the lifecycle
 * owner and execution each handle this binding's own dirty bit first and then forward to it. With
 * no variables or observed fields, a rebind only clears the flag and delegates to the child.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.gartatia.premaderecyclerview.PremadeRecyclerView;

import common.ErrorViewBinding;

public final class FabListBindingImpl extends FabListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits inside the view at slot 1, and the binding of the included
        // "error_view_v2" layout is written to slot 2.
        sIncludes.setIncludes(1, new String[] {"error_view_v2"}, new int[] {2}, new int[] {2131492944});
        sViewsWithIds = new SparseIntArray();
        // Each key is a view id and each value is the slot mapBindings writes that view into;
        // slots 3, 4 and 5 become schemesHolder, shimmerLayout and fab.
        sViewsWithIds.put(2131296941, 3);
        sViewsWithIds.put(2131296973, 4);
        sViewsWithIds.put(2131296412, 5);
    }
    public long dirtyFlags = -1L;

    public FabListBindingImpl(View root) {
        this(root, mapBindings(null, root, 6, sIncludes, sViewsWithIds));
    }
    private FabListBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (ExtendedFloatingActionButton) bindings[5]
            , (ErrorViewBinding) bindings[2]
            , (PremadeRecyclerView) bindings[3]
            , (ShimmerFrameLayout) bindings[4]
            );
        // Registers the error view as a child binding so that its rebinds are driven through this
        // one.
        setContainedBinding(this.errorView);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(errorView);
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
