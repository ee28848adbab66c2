/*
 * Binds the home layout. The public constructor has ViewDataBinding.mapBindings collect the
 * layout's views into an eight-slot array. The private constructor casts each slot to its widget
 * type for HomeBaseBinding, tags the root and schedules a first pass. The layout declares no
 * variables, so a pass only clears dirtyFlags, which the three synchronized methods share.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import tech.jalviro.jjm.nhm.R;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public final class HomeBinding extends HomeBaseBinding {
    /**
     * Starts with every bit set, so hasPendingBindings is true even before invalidateAll runs;
     * zero means nothing is pending.
     */
    public long dirtyFlags = -1;

    public static final SparseIntArray homeViewIds;

    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root, and slot 1 is
        // not listed here.
        homeViewIds = new SparseIntArray();
        homeViewIds.put(R.id.fab, 2);
        homeViewIds.put(R.id.homeTitleText, 5);
        homeViewIds.put(R.id.homeCardView, 4);
        homeViewIds.put(R.id.homeRootLayout, 3);
        homeViewIds.put(R.id.homePager, 7);
        homeViewIds.put(R.id.homeTabs, 6);
    }

    public HomeBinding(View root) {
        // Eight slots cover indexes 0 to 7; there are no included layouts.
        this(root, mapBindings(null, root, 8, null, homeViewIds));
    }

    // Receives the views mapped from the layout by the public constructor
    private HomeBinding(View root, Object[] bindings) {
        // Slot 2 goes to fab, 5 to the title, 4 to the card, 3 to the relative layout, 1 to the
        // shimmer, and 6 and 7 to tabs and pager; a view of another type throws
        // ClassCastException.
        super(null, root, (ExtendedFloatingActionButton) bindings[2], (MaterialTextView) bindings[5],
                (CardView) bindings[4], (RelativeLayout) bindings[3], (ShimmerFrameLayout) bindings[1],
                (TabLayout) bindings[6], (ViewPager2) bindings[7]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Clears the shimmer's tag like the root's, so mapping tags are not left on the views.
        homeShimmerLayout.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending until executeBindings resets it to 0.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never asks for a rebind.
        return false;
    }
}
