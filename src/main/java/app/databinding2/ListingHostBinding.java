package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.holder.MultiTypeHolder;
import app.ui.binding.RefreshListBinding;

public final class ListingHostBinding extends ListingHostBaseBinding {
    public long hostDirtyFlags = -1;

    /**
     * Records that slot 1 of the bindings array holds the included listing_fragment layout.
     */
    public static final MultiTypeHolder hostIncludes;

    static {
        hostIncludes = new MultiTypeHolder(2);
        hostIncludes.setIndexedArrays(0,
                new int[] {1},
                new int[] {R.layout.listing_fragment},
                new String[] {"listing_fragment"});
    }

    public ListingHostBinding(View root) {
        // Size 2 covers slot 0, the outer LinearLayoutCompat, and slot 1, the include.
        this(root, ViewDataBinding.G0(root, 2, hostIncludes, null));
    }

    // Receives the views mapped from the layout by the public constructor
    private ListingHostBinding(View root, Object[] bindings) {
        super(null, root, (RefreshListBinding) bindings[1]);
        // Links the include back to this binding as its container, when the include is present.
        if (hostContent != null) {
            hostContent.mContainingBinding = this;
        }
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            hostDirtyFlags = 0L;
        }
        // Runs after this binding's own flag is cleared, so the include rebinds in the same pass.
        hostContent.A0();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 marks this binding dirty. Any nonzero value makes hasPendingBindings return true.
            hostDirtyFlags = 4L;
        }
        // The include is invalidated as well, so one call reaches the whole tree.
        hostContent.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (hostDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending if either this binding or its include still has work.
        return hostContent.hasPendingBindings();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so both observe under one lifecycle.
        hostContent.setLifecycleOwner(lifecycleOwner);
    }
}
