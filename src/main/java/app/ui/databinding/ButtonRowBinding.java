/*
 * Binds a layout rooted at a NestedScrollView, with a LinearLayoutCompat container that holds one
 * included horizontal info item, plus two buttons. mapBindings fills five slots: 0 the root, 1 the
 * container, 2 the included binding, and 3 and 4 the buttons found by id. The constructor links
 * the include and clears the tags of the tag-located views. Every dirty-state method also forwards
 * to infoItemBinding, so the include is invalidated, checked, given the owner and rebound with
 * this binding.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.ViewDataBinding;
import items.HorizontalInfoItemBinding;

public final class ButtonRowBinding extends BaseButtonRowBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1;

    /**
     * Holds the included binding from slot 2; the constructor links it as a contained binding.
     */
    public final HorizontalInfoItemBinding infoItemBinding;

    static {
        ViewDataBinding.IncludedLayouts multiTypeHolder = new ViewDataBinding.IncludedLayouts(5);
        sIncludes = multiTypeHolder;
        // The include sits inside the view at slot 1, the container, and its binding is stored at
        // slot 2.
        multiTypeHolder.setIncludes(1, new String[]{"horizontal_info_item_view"}, new int[]{2}, new int[]{2131492973});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131296491, 3);
        sparseIntArray.put(2131296458, 4);
    }

    public ButtonRowBinding(View view) {
        this(view, mapBindings(null, view, 5, sIncludes, sViewsWithIds));
    }

    private ButtonRowBinding(View view, Object[] bindings) {
        // Slot 4 becomes button and slot 3 becomes button2, opposite to their numeric order.
        super(null, view, (MaterialButton) bindings[4], (MaterialButton) bindings[3], (LinearLayoutCompat) bindings[1]);
        this.container.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        HorizontalInfoItemBinding horizontalInfoItemBinding = (HorizontalInfoItemBinding) bindings[2];
        this.infoItemBinding = horizontalInfoItemBinding;
        if (horizontalInfoItemBinding != null) {
            setContainedBinding(horizontalInfoItemBinding);
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The local flags are zero at this point, so the result depends only on the included
        // binding.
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
        executeBindingsOn(this.infoItemBinding);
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
