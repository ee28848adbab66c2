package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.holder.MultiTypeHolder;
import app.ui.base.ListingContainerBaseBinding;
import app.ui.binding.RefreshListBinding;

/**
 * Same wrapper shape as the other listing bindings, except that the include lives in altContent
 * and is read back as RefreshListBinding on every use.
 */
public final class ListingAltBinding extends ListingContainerBaseBinding {
    public long altDirtyFlags = -1;

    public static final MultiTypeHolder altIncludes;

    static {
        altIncludes = new MultiTypeHolder(2);
        altIncludes.setIndexedArrays(0,
                new int[] {1},
                new int[] {R.layout.listing_fragment},
                new String[] {"listing_fragment"});
    }

    public ListingAltBinding(View root) {
        // Size 2: slot 0 is the outer LinearLayoutCompat and slot 1 is the listing_fragment
        // include.
        this(root, ViewDataBinding.G0(root, 2, altIncludes, null));
    }

    // Receives the views mapped from the layout by the public constructor
    private ListingAltBinding(View root, Object[] bindings) {
        super(null, root, 1, (RefreshListBinding) bindings[1]);
        RefreshListBinding content = (RefreshListBinding) altContent;
        // Links the include back to this binding as its container, when it is present.
        if (content != null) {
            content.mContainingBinding = this;
        }
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            altDirtyFlags = 0L;
        }
        ((RefreshListBinding) altContent).A0();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value leaves a rebind pending; this class uses 4.
            altDirtyFlags = 4L;
        }
        ((RefreshListBinding) altContent).invalidateAll();
        // Scheduled after the include is invalidated, so both are dirty when the rebind runs.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (altDirtyFlags != 0L) {
                return true;
            }
        }
        // Checked only after this binding's own flag is found clear.
        return ((RefreshListBinding) altContent).hasPendingBindings();
    }
}
