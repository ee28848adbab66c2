/*
 * Binds a list screen rooted at a LinearLayoutCompat that contains an included error view.
 * mapBindings fills nine slots: the root at 0, the included ErrorViewBinding at 1, and views found
 * by id at 2 to 8. Five of those reach the base and two are only cast. The constructor links the
 * include, clears the root tag and invalidates. After that, every dirty-state method forwards to
 * errorView, so that binding is invalidated, checked, given the owner and rebound together with
 * this one.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.ViewDataBinding;
import common.ErrorViewBinding;

public final class ShimmerListBinding extends BaseShimmerListBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 2, and the methods
     * here only tell zero from nonzero.
     */
    public long dirtyFlags = -1;

    static {
        ViewDataBinding.IncludedLayouts multiTypeHolder = new ViewDataBinding.IncludedLayouts(9);
        sIncludes = multiTypeHolder;
        // The include sits in the root view at slot 0, and its binding fills slot 1.
        multiTypeHolder.setIncludes(0, new String[]{"error_view_v2"}, new int[]{1}, new int[]{2131492944});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131296908, 2);
        sparseIntArray.put(2131297035, 3);
        sparseIntArray.put(2131297032, 4);
        sparseIntArray.put(2131296910, 5);
        sparseIntArray.put(2131296706, 6);
        sparseIntArray.put(2131296763, 7);
        sparseIntArray.put(2131296973, 8);
    }

    public ShimmerListBinding(View view) {
        this(view, mapBindings(null, view, 9, sIncludes, sViewsWithIds));
    }

    private ShimmerListBinding(View view, Object[] bindings) {
        // Slots map to parameters by position: 2 rejectedStatusView, 5 requestPendingView, 8 shimmerLayout, 4
        // supervisorHolder, 3 supervisorRequestContextView.
        super(null, view, (ErrorViewBinding) bindings[1], (MaterialCardView) bindings[2], (LinearLayoutCompat) bindings[5], (ShimmerFrameLayout) bindings[8], (RecyclerView) bindings[4], (MaterialCardView) bindings[3]);
        ErrorViewBinding errorViewBinding = (ErrorViewBinding) bindings[1];
        // These views have no field; they are only type-checked
        LottieAnimationView lottieView = (LottieAnimationView) bindings[6];
        MaterialTextView lottieText = (MaterialTextView) bindings[7];
        ViewDataBinding containedBinding = this.errorView;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        ((LinearLayoutCompat) bindings[0]).setTag(null);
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
        // Reached only when the local flags are zero; the answer then comes from the error view
        // binding.
        return this.errorView.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // The included binding is marked dirty as well, so the executeBindingsOn call in the next
        // pass has work to do.
        this.errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs the include's pending bindings as part of this pass rather than on their own
        // schedule.
        executeBindingsOn(this.errorView);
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
