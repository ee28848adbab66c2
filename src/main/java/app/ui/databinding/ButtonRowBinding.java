package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;

import app.holder.MultiTypeHolder;
import views.HorizontalInfoItemBinding;

public final class ButtonRowBinding extends BaseButtonRowBinding {
    public static final MultiTypeHolder sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1;

    /**
     * Assigned from slot 2 after super returns.
     */
    public final HorizontalInfoItemBinding infoItemBinding;

    static {
        MultiTypeHolder multiTypeHolder = new MultiTypeHolder(5);
        sIncludes = multiTypeHolder;
        // Here the include sits in slot 2 and slot 1 is the container, matching the casts in the
        // constructor.
        multiTypeHolder.setIndexedArrays(1, new int[]{2}, new int[]{2131492973}, new String[]{"horizontal_info_item_view"});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 3 and 4 are the two buttons; slots 0 to 2 have no entry here.
        sparseIntArray.put(2131296491, 3);
        sparseIntArray.put(2131296458, 4);
    }

    public ButtonRowBinding(View view) {
        Object[] bindings = ViewDataBinding.G0(view, 5, sIncludes, sViewsWithIds);
        // Slot 4 becomes button, slot 3 button2, slot 1 container.
        super(null, view, (MaterialButton) bindings[4], (MaterialButton) bindings[3], (LinearLayoutCompat) bindings[1]);
        this.container.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        HorizontalInfoItemBinding horizontalInfoItemBinding = (HorizontalInfoItemBinding) bindings[2];
        this.infoItemBinding = horizontalInfoItemBinding;
        if (horizontalInfoItemBinding != null) {
            horizontalInfoItemBinding.n = this;
        }
        setRootTag(view);
        // Must stay after infoItemBinding is assigned, since invalidateAll dereferences it.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.infoItemBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.infoItemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.infoItemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Own flags are cleared first, then the include runs its pending bindings in the same
        // pass.
        this.infoItemBinding.executePendingBindings();
    }
}
