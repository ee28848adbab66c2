/*
 * Binds a list layout with a RelativeLayout root. Slot 1, found by tag, becomes the shimmer view,
 * and slots 2 to 7 come from sViewsWithIds. Five views go to the base constructor, and slots 6 and
 * 7 are only cast. There are no includes or variables, so the binding keeps just a pending flag
 * that invalidateAll sets and executeBindings clears.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;

public final class ShimmerTextListBinding extends BaseShimmerTextListBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131297037, 2);
        sparseIntArray.put(2131296907, 3);
        sparseIntArray.put(2131297038, 4);
        sparseIntArray.put(2131296869, 5);
        sparseIntArray.put(2131296706, 6);
        sparseIntArray.put(2131296763, 7);
    }

    public ShimmerTextListBinding(View view) {
        // Eight slots, 0 to 7; bindings[7] is the highest index read.
        this(view, mapBindings(null, view, 8, null, sViewsWithIds));
    }

    private ShimmerTextListBinding(View view, Object[] bindings) {
        // Slot 1 becomes shimmerView, 5 pendingLayout, 3 rejectMsgTv, 2 supervisorLayout and 4
        // recyclerView.
        super(null, view, (ConstraintLayout) bindings[5], (MaterialTextView) bindings[3], (ShimmerFrameLayout) bindings[1], (RelativeLayout) bindings[2], (RecyclerView) bindings[4]);
        // These views have no field; they are only type-checked
        LottieAnimationView lottieView = (LottieAnimationView) bindings[6];
        MaterialTextView lottieText = (MaterialTextView) bindings[7];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Slot 1 is not in sViewsWithIds, so like the root it was found by tag, and both tags are
        // cleared.
        this.shimmerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, because the constructor ends
            // with invalidateAll.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Asks for a later executeBindings call instead of running one here.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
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
