/*
 * Fills PageItemBinding from a nine-slot array whose root in slot 0 is a NestedScrollView, with
 * slots 1 to 8 found by view id. Slot 1 is mapped but kept by no field. The dirty flag only
 * records that a rebind was requested; executeBindings clears it and changes no view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class PageItemBindingImpl extends PageItemBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots; for example, the id mapped to 3 becomes image,
        // and the ids mapped to 7 and 8 become title and subtitle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297089, 1);
        sViewsWithIds.put(2131296421, 2);
        sViewsWithIds.put(2131296422, 3);
        sViewsWithIds.put(2131297118, 4);
        sViewsWithIds.put(2131297117, 5);
        sViewsWithIds.put(2131296891, 6);
        sViewsWithIds.put(2131297031, 7);
        sViewsWithIds.put(2131297036, 8);
    }
    public long dirtyFlags = -1L;

    public PageItemBindingImpl(View root) {
        // Nine is the highest slot, 8, plus one; a smaller count would put the last mapped view
        // out of the array's range.
        this(root, mapBindings(null, root, 9, null, sViewsWithIds));
    }
    private PageItemBindingImpl(View root, Object[] bindings) {
        super(null, root, (ShapeableImageView) bindings[3]
            , (LinearLayoutCompat) bindings[6]
            , (MaterialTextView) bindings[7]
            , (MaterialTextView) bindings[8]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[4]
            , (LinearLayoutCompat) bindings[2]
            );
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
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
