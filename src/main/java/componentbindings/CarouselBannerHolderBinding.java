/*
 * Binds carousel_banner_holder. It looks up the root card, the banner image and the empty-banner
 * view once and hands them to the BannerItemBinding superclass. The layout has no variables, so
 * the only state is one dirty bit. invalidateAll sets it and executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package componentbindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import l6.BannerItemBinding;
import tech.jalviro.jjm.nhm.R;

/**
 * Generated-style binding for carousel_banner_holder.
 */
public class CarouselBannerHolderBinding extends BannerItemBinding {
    /**
     * Maps each view id to its slot in the bindings array: bannerImage to 1 and emptyBannerView to
     * 2. Slot 0 is the root card.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bannerImage, 1);
        sViewsWithIds.put(R.id.emptyBannerView, 2);
    }

    public long dirtyFlags = -1;

    public CarouselBannerHolderBinding(View root) {
        // Three slots are mapped: the root plus the two ids in sViewsWithIds. The casts in the
        // private constructor depend on that order.
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private CarouselBannerHolderBinding(View root, Object[] bindings) {
        super(null, root, 0, (MaterialCardView) bindings[0], (ShapeableImageView) bindings[1], (View) bindings[2]);
        ((MaterialCardView) bindings[0]).setTag(null);
        // Marks the root as belonging to this binding. This happens before invalidateAll schedules
        // the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables, 0x1 is the only flag there is, and it only means that a pass is
            // pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
