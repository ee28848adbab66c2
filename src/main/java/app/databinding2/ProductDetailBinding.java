/*
 * Binds a layout with a ConstraintLayout root and passes twelve of its mapped views to
 * ProductDetailBaseBinding. VIEW_IDS sends fourteen view ids to slots 1 to 14, mapBindings fills a
 * fifteen-slot array with the root at slot 0, and the constructor reads the views out by slot.
 * Slots 1 and 2, a MaterialCardView and a ConstraintLayout, go to no field. The layout has no
 * variables or nested bindings, so invalidateAll and executeBindings only set and clear
 * dirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ProductDetailBinding extends ProductDetailBaseBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        // mapBindings looks up each key, and each value is the slot that view lands in. Every slot
        // must stay below 15, the array size passed to mapBindings.
        VIEW_IDS.put(2131296402, 1);
        VIEW_IDS.put(2131296493, 2);
        VIEW_IDS.put(2131296524, 3);
        VIEW_IDS.put(2131297018, 4);
        VIEW_IDS.put(2131296792, 5);
        VIEW_IDS.put(2131296878, 6);
        VIEW_IDS.put(2131296377, 7);
        VIEW_IDS.put(2131296409, 8);
        VIEW_IDS.put(2131296939, 9);
        VIEW_IDS.put(2131296654, 10);
        VIEW_IDS.put(2131297072, 11);
        VIEW_IDS.put(2131296454, 12);
        VIEW_IDS.put(2131296491, 13);
        VIEW_IDS.put(2131296458, 14);
    }

    public ProductDetailBinding(View view) {
        // Fifteen slots cover the root at slot 0 and the fourteen mapped ids.
        this(view, mapBindings(null, view, 15, null, VIEW_IDS));
    }

    private ProductDetailBinding(View view, Object[] mapBindings) {
        // Field slots are titleView 7, subtitleView 8, buttonLayout 12, primaryButton 14,
        // secondaryButton 13, priceView 3, imageView 10, labelView 5, valueView 6, extraView 9,
        // footerView 4 and textView1 11. The two buttons are in reverse slot order.
        super((Object) null, view, (MaterialTextView) mapBindings[7], (MaterialTextView) mapBindings[8], (LinearLayoutCompat) mapBindings[12], (MaterialButton) mapBindings[14], (MaterialButton) mapBindings[13], (MaterialTextView) mapBindings[3], (ShapeableImageView) mapBindings[10], (MaterialTextView) mapBindings[5], (MaterialTextView) mapBindings[6], (MaterialTextView) mapBindings[9], (MaterialTextView) mapBindings[4], (MaterialTextView) mapBindings[11]);
        MaterialTextView titleText = (MaterialTextView) mapBindings[7];
        MaterialCardView cardView = (MaterialCardView) mapBindings[1];
        MaterialTextView subtitleText = (MaterialTextView) mapBindings[8];
        LinearLayoutCompat containerView = (LinearLayoutCompat) mapBindings[12];
        MaterialButton firstButton = (MaterialButton) mapBindings[14];
        MaterialButton secondButton = (MaterialButton) mapBindings[13];
        ConstraintLayout contentLayout = (ConstraintLayout) mapBindings[2];
        // -1 marks every bit dirty until invalidateAll, below, overwrites it with 1.
        this.dirtyFlags = -1;
        ((ConstraintLayout) mapBindings[0]).setTag((Object) null);
        setRootTag(view);
        // This runs last, once all fields are set and the root tag is in place.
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
            // Any nonzero value makes hasPendingBindings true, and 1 is only compared against
            // zero.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No bound expressions exist, so clearing the flag completes the pass.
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
