/*
 * Binds a NestedScrollView layout with one TextInputLayout and applies a single binding adapter:
 * on the first pass after an invalidation, TextInputBindingAdapters.clearErrorOnEdit is called on
 * that layout. mapBindings fills eleven slots. The scroll view takes slot 0, the input layout
 * takes slot 1, which is not in the id map, and slots 2 to 10 come from viewIdToIndex. Only slots
 * 0 and 1 are used. Bit 1 of dirtyFlags is the only bit read.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.ui.databinding.TextInputBindingAdapters;
import com.google.android.material.textfield.TextInputLayout;

public final class FormInputBinding extends InputLayoutBinding {
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(2131297096, 2);
        viewIdToIndex.put(2131297024, 3);
        viewIdToIndex.put(2131296913, 4);
        viewIdToIndex.put(2131296895, 5);
        viewIdToIndex.put(2131296914, 6);
        viewIdToIndex.put(2131296667, 7);
        viewIdToIndex.put(2131296487, 8);
        viewIdToIndex.put(2131296488, 9);
        viewIdToIndex.put(2131296575, 10);
    }

    public FormInputBinding(View root) {
        // Eleven slots: slot 0 and slot 1 plus the nine id-mapped slots 2 to 10.
        this(root, mapBindings(null, root, 11, null, viewIdToIndex));
    }

    private FormInputBinding(View root, Object[] args) {
        super(null, root, (TextInputLayout) args[1]);
        this.dirtyFlags = -1L;
        ((NestedScrollView) args[0]).setTag(null);
        // As with the root, the input layout's tag is cleared once the view has been mapped.
        this.inputLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags under the lock, so a concurrent invalidateAll is either seen
        // in this pass or left for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 1 is set only by invalidateAll (and by the constructor's -1). For example, flags 1
        // runs the adapter once, and a later pass with flags 0 skips it, so the adapter is not
        // attached again on every rebind.
        if ((dirtyFlags & 1) != 0) {
            TextInputBindingAdapters.clearErrorOnEdit(this.inputLayout);
        }
    }



    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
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
