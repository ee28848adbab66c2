/*
 * Binds a ConstraintLayout root that holds the DialogButtonsBinding views plus one included
 * horizontal info item, kept as horizontalInfoItem. VIEW_IDS and INCLUDES together place the root,
 * the include's parent, the include and four plain views in seven slots, and the private
 * constructor reads them back. Every invalidate, lifecycle and execute call is forwarded to the
 * one child binding. The layout holds no variables, so executing only clears dirtyFlags before
 * running the child.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import items.HorizontalInfoItemBinding;
import androidx.databinding.ViewDataBinding;

public final class HorizontalInfoListBinding extends DialogButtonsBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;
    /**
     * This field is set from slot 2 and is the only nested binding here.
     */
    public final HorizontalInfoItemBinding horizontalInfoItem;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES = includedLayouts;
        // The include sits under slot 1, the buttonsLayout container, and its binding is placed in
        // slot 2.
        includedLayouts.setIncludes(1, new String[]{"horizontal_info_item_view"}, new int[]{2}, new int[]{2131492973});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // Each key maps to a slot. Slots 3 to 6 fill textView1, buttonContainer, positiveButton
        // and negativeButton in that order.
        sparseIntArray.put(2131297072, 3);
        sparseIntArray.put(2131296455, 4);
        sparseIntArray.put(2131296491, 5);
        sparseIntArray.put(2131296458, 6);
    }

    public HorizontalInfoListBinding(View view) {
        this(view, mapBindings(null, view, 7, INCLUDES, VIEW_IDS));
    }

    private HorizontalInfoListBinding(View view, Object[] mapBindings) {
        super((Object) null, view, (LinearLayoutCompat) mapBindings[4], (MaterialButton) mapBindings[6], (MaterialButton) mapBindings[5], (LinearLayoutCompat) mapBindings[1], (MaterialTextView) mapBindings[3]);
        // Slots map as buttonContainer 4, negativeButton 6, positiveButton 5, buttonsLayout 1
        // and textView1 3. Negative and positive are not in slot order.
        this.dirtyFlags = -1;
        // The tags on the container and the root are reset once mapBindings has placed those views
        // in their slots.
        this.buttonsLayout.setTag((Object) null);
        ((ConstraintLayout) mapBindings[0]).setTag((Object) null);
        HorizontalInfoItemBinding horizontalInfoItemBinding = (HorizontalInfoItemBinding) mapBindings[2];
        this.horizontalInfoItem = horizontalInfoItemBinding;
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
        // This is reached only when this binding's own flags are clear, so the child's pending
        // work alone can make the result true.
        if (this.horizontalInfoItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 1 sets bit 0. executeBindings never tests it; only hasPendingBindings
            // checks it against zero.
            this.dirtyFlags = 1;
        }
        this.horizontalInfoItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.horizontalInfoItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.horizontalInfoItem);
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
