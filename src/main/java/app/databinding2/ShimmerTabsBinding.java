/*
 * Binds a CoordinatorLayout root and passes seven mapped views to ShimmerTabsBaseBinding. VIEW_IDS
 * assigns six view ids to slots 2 to 7. Slot 1, the ShimmerFrameLayout, is not in that table;
 * mapBindings finds such views by their binding tag, which is why its tag is reset in the
 * constructor. The layout has no variables or nested bindings, so the dirty flag only records
 * whether a rebind is outstanding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public final class ShimmerTabsBinding extends ShimmerTabsBaseBinding {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // Slot 1 is not listed here. The values run from 2 to 7 and stay below the array size of 8
        // passed to mapBindings.
        sparseIntArray.put(2131296373, 2);
        sparseIntArray.put(2131296503, 3);
        sparseIntArray.put(2131296502, 4);
        sparseIntArray.put(2131296405, 5);
        sparseIntArray.put(2131297042, 6);
        sparseIntArray.put(2131297139, 7);
    }

    public ShimmerTabsBinding(View view) {
        this(view, mapBindings(null, view, 8, null, VIEW_IDS));
    }

    private ShimmerTabsBinding(View view, Object[] mapBindings) {
        super((Object) null, view, (ExtendedFloatingActionButton) mapBindings[2], (MaterialTextView) mapBindings[5], (CardView) mapBindings[4], (RelativeLayout) mapBindings[3], (ShimmerFrameLayout) mapBindings[1], (TabLayout) mapBindings[6], (ViewPager2) mapBindings[7]);
        // Slots map as addZalmeroBtn 2, shimmerViewContainer 1, countCardLayout 3, countCard 4, countText 5, tabLayout
        // 6 and viewPager 7.
        this.dirtyFlags = -1;
        ((CoordinatorLayout) mapBindings[0]).setTag((Object) null);
        // The shimmer container is reset along with the root, because both carried binding tags
        // that mapBindings read.
        this.shimmerViewContainer.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings only compares this 1 against zero.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only clears the flag.
            this.dirtyFlags = 0;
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
