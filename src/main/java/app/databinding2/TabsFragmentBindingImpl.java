/*
 * Fills TabsFragmentBinding from a seven-slot array. The root in slot 0 and the shimmer container
 * in slot 1 are found by binding tag, and slots 2 to 6 are found by view id. Slot 2 is mapped but
 * not stored in any field. The dirty bit only records a requested rebind, and executeBindings
 * clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public final class TabsFragmentBindingImpl extends TabsFragmentBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 has no entry, which is why the shimmer container is found through its tag and has
        // that tag cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296503, 2);
        sViewsWithIds.put(2131296502, 3);
        sViewsWithIds.put(2131296405, 4);
        sViewsWithIds.put(2131297042, 5);
        sViewsWithIds.put(2131297139, 6);
    }

    public long dirtyFlags = -1L;

    public TabsFragmentBindingImpl(View root) {
        this(root,
                mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private TabsFragmentBindingImpl(View root,
                                    Object[] bindings) {
        super(null, root,
                (MaterialTextView) bindings[4],
                (CardView) bindings[3],
                (ShimmerFrameLayout) bindings[1],
                (TabLayout) bindings[5],
                (ViewPager2) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Frees the tag mapBindings used, so getTag on the shimmer view no longer returns the
        // binding tag string.
        shimmerViewContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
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
