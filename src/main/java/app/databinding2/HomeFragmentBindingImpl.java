/*
 * Builds a HomeFragmentBinding by mapping a 23-slot array in which slot 0 is the root and every
 * other slot is found through the view-id table, then casting those slots into the parent's
 * fields. Slots 8, 9, 11 and 15 are mapped but passed to no field. The dirty-flag methods only
 * track whether a rebind was requested; executeBindings clears the bit and touches no view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.gartatia.premaderecyclerview.PremadeRecyclerView;

import dev.gartatia.common.component.banner.carousel.CarouselBanner;

public final class HomeFragmentBindingImpl extends HomeFragmentBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot; mapBindings consults this table for views that
        // carry no binding tag, which here is every view except the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297084, 1);
        sViewsWithIds.put(2131297040, 2);
        sViewsWithIds.put(2131297116, 3);
        sViewsWithIds.put(2131296422, 4);
        sViewsWithIds.put(2131296791, 5);
        sViewsWithIds.put(2131296539, 6);
        sViewsWithIds.put(2131296424, 7);
        sViewsWithIds.put(2131296632, 8);
        sViewsWithIds.put(2131296633, 9);
        sViewsWithIds.put(2131297016, 10);
        sViewsWithIds.put(2131296992, 11);
        sViewsWithIds.put(2131296989, 12);
        sViewsWithIds.put(2131296990, 13);
        sViewsWithIds.put(2131296991, 14);
        sViewsWithIds.put(2131296746, 15);
        sViewsWithIds.put(2131296737, 16);
        sViewsWithIds.put(2131296738, 17);
        sViewsWithIds.put(2131296739, 18);
        sViewsWithIds.put(2131296934, 19);
        sViewsWithIds.put(2131296412, 20);
        sViewsWithIds.put(2131296413, 21);
        sViewsWithIds.put(2131296514, 22);
    }
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x1.
     */
    public long dirtyFlags = -1L;

    public HomeFragmentBindingImpl(View root) {
        this(root, mapBindings(null, root, 23, null, sViewsWithIds));
    }
    /**
     * Example of the slot order: bindings[20] and bindings[21] become topCard and summaryCard, and
     * bindings[22] becomes recycler.
     */
    private HomeFragmentBindingImpl(View root, Object[] bindings) {
        super(null, root, (MaterialCardView) bindings[20]
            , (MaterialCardView) bindings[21]
            , (ShapeableImageView) bindings[4]
            , (CarouselBanner) bindings[7]
            , (PremadeRecyclerView) bindings[22]
            , (MaterialTextView) bindings[6]
            , (MaterialTextView) bindings[16]
            , (MaterialTextView) bindings[17]
            , (MaterialTextView) bindings[18]
            , (MaterialTextView) bindings[5]
            , (LinearLayoutCompat) bindings[19]
            , (MaterialTextView) bindings[12]
            , (MaterialTextView) bindings[13]
            , (MaterialTextView) bindings[14]
            , (LinearLayoutCompat) bindings[10]
            , (SwipeRefreshLayout) bindings[2]
            , (MaterialTextView) bindings[1]
            , (MaterialCardView) bindings[3]
            );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag under the lock is all a rebind does here; hasPendingBindings then
        // returns false until the next invalidateAll.
        synchronized(this) {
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
